/*
 * Minimal pair of car id and name, Serializable for Java serialization.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CarResponse : Serializable {

    @SerializedName("car_id")
    var car_id = 0

    @SerializedName("car_name")
    var car_name = ""
}
