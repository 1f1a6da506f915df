/*
 * Gson model for a status/message/data response; message and data default to empty, so only status
 * can be null.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class NoGoAreasList (
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var data: ArrayList<Data> = arrayListOf()
)
