/*
 * Wraps a status flag, a message and an optional User under data. Unlike in SignupResponse, data
 * here is nullable, so callers must check it before use.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class ValidationResponse {
    @SerializedName(value = "data")
    var data: User? = null

    @SerializedName(value = "status")
    var status = false

    @SerializedName(value = "message")
    var message = ""

    override fun toString(): String = GsonFactory.getSimpleGson().toJson(this)


}
