/*
 * Describes one airport location from JSON, tying its id to an airport_id, a city_id and a
 * coordinates string; it is Serializable.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AirportLocation(
    @SerializedName("city_id")
    val city_id: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("coordinates")
    val coordinates: String,
    @SerializedName("airport_id")
    val airport_id: Int
):Serializable{

}
