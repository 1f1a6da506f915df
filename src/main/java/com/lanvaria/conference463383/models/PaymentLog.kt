/*
 * Gson model of a payment log entry tied to a booking and user, with source and platform
 * defaulting to "ANDROID".
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class PaymentLog {



    @SerializedName("booking_id") var BookingID : Long = 0
    @SerializedName("user_id") var UserID : Long = 0
    @SerializedName("error_desc") var ResponseJSON : String = ""
    @SerializedName("error_source") var Source : String = "ANDROID"
    /**
     * Has no annotation, so Gson uses the field name itself as the JSON key.
     */
    var paltform : String? = "ANDROID"
    var created_date : String = ""
    var app_version : String? = ""
    var extra_1 : String? = ""

}
