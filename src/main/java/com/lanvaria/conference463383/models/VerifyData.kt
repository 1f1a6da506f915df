/*
 * Carries an email, a token and a mobile number, and Gson maps those JSON keys onto differently
 * named properties.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class VerifyData {
    @SerializedName("email")
    var EmailAddress: String = ""
    @SerializedName("token")
    var EncrypretedData: String = ""
    @SerializedName("mobile")
    var MobileNo: String = ""
}
