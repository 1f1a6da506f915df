/*
 * Holds one damage entry read by Gson from the id, is_active and name keys; check has no
 * annotation, so it keeps its own name.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Vehicle_damage : Serializable{
    @SerializedName("id")
    var id:Int=0
    @SerializedName("is_active")
    var is_active:Int=0
    @SerializedName("name")
    var name:String=""

    var check:Int=0
}
