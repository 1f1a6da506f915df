/*
 * Plain Serializable model whose four fields Gson fills from JSON keys of the same names, each
 * defaulting to zero or empty text.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class vehicle_sides_child_items : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("is_active")
    var is_active: Int = 0

    @SerializedName("vehicle_side_id")
    var vehicle_side_id: Int = 0

    @SerializedName("name")
    var name: String = ""
}
