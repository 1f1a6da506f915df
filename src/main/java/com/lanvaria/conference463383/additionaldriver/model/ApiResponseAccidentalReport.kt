/*
 * Holds the status flag, message and list of accidental reports that Gson maps from an API reply's
 * JSON keys.
 */
package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName

data class ApiResponseAccidentalReport(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ArrayList<ApiAccidentalReport> = arrayListOf()
)
