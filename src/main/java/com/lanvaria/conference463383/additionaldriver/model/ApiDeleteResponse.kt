/*
 * Gson-mapped response carrying one nullable status flag, null when absent.
 */
package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName

data class ApiDeleteResponse(
    @SerializedName("status")
    var status: Boolean? = null
)
