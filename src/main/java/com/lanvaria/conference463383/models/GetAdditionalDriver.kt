/*
 * Response wrapper for additional drivers. Every parameter has a default, so Kotlin also generates
 * a no-argument constructor.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetAdditionalDriver(
    @SerializedName("status") var status: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: ArrayList<AdditionalDriverDef> = arrayListOf()

)
