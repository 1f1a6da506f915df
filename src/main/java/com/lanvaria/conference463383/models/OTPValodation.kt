/*
 * Holds an OTP, phone number and integer role type under explicit snake_case JSON keys; toString
 * returns that JSON from the shared simple Gson instance.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class OTPValodation {
    @SerializedName("role_type")
    var roleType: Int = 0
    @SerializedName("otp")
    var otp: String = ""
    @SerializedName("phone_number")
    var phone_number: String = ""

    override fun toString(): String =
        GsonFactory.getSimpleGson().toJson(this)


}
