/*
 * Maps a JSON reply of a status string and a city string, both defaulting to empty.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckCityName (
    @SerializedName("status") var status : String = "",
    @SerializedName("city") var city : String = "",
)
