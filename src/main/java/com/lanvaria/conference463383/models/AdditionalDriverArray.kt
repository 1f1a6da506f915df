/*
 * Holds one driver entry as Gson reads it, mapping the JSON keys driver_name and id to name and
 * driverID.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class AdditionalDriverArray (
        @SerializedName("driver_name")
        var name: String? = null,
        @SerializedName("id")
        var driverID: Long = 0
)
