/*
 * Gson maps a response of status, message and a driver list, and an absent data key leaves the
 * list empty.
 */
package com.lanvaria.conference463383.additionaldriver.model

import com.google.gson.annotations.SerializedName

data class AdditionalDriver(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("data")
    var data: ArrayList<AdditionalDriverList> = arrayListOf(),

)
