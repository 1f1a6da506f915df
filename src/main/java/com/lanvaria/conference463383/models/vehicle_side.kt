/*
 * A serializable vehicle side with its list of child items, read by Gson, plus an unannotated
 * enable flag that starts as false.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class vehicle_side : Serializable {
    @SerializedName("id")
    var id:Int=0
    @SerializedName("is_active")
    var is_active:Int=0
    @SerializedName("name")
    var name:String=""
    @SerializedName("vehicle_sides_child_items")
    var vehicle_sides_child_items: ArrayList<vehicle_sides_child_items>? = ArrayList()
    var enable:Boolean=false
}
