/*
 * Groups the additional driver entries under one booking id, read from the JSON keys
 * additional_drivers and id.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AdditionalDriverDef (
        @SerializedName("additional_drivers")
        var additional_drivers: ArrayList<AdditionalDriverArray> = ArrayList(),
        @SerializedName("id")
        var bookingId: Long = 0
)
