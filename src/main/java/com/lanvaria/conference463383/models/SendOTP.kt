/*
 * Carries a country id and phone number for an OTP request.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class SendOTP {
    @SerializedName("country_id")
    var country_id: Int? = null

    @SerializedName("phone_number")
    var phone_number = ""


    /**
     * Renders the object as JSON through GsonFactory's simple Gson, so the keys come from the
     * SerializedName annotations.
     */
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
