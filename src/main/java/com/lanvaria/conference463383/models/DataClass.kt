/*
 * Groups the vehicle side, damage and item lists read from JSON, and each list stays null when its
 * key is absent.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataClass : Serializable {
    @SerializedName("vehicle_side")
    var vehicleside: ArrayList<vehicle_side>? = null
        private set

    @SerializedName("vehicle_damage")
    var damageside: ArrayList<Vehicle_damage>? = null

    @SerializedName("vehicle_item")
    var vehicleitem: ArrayList<vehicle_item>? = null
        private set
}
