/*
 * Maps one request record from JSON, with its requested and refunded amounts, status and names.
 * Gson fills each nullable property from the key in its annotation, so absent keys keep the
 * defaults and explicit nulls become null.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class Requestlist {
    @SerializedName("id")
    var id:Int? = 0

    @SerializedName("user_id")
    var user_id:Long? = 0

    @SerializedName("requested_amount")
    var requestAmount:Double? = 0.0

    @SerializedName("refunded_amount")
    var refundAmount:Double? = 0.0

    @SerializedName("status")
    var status:Int? = 0

    @SerializedName("status_name")
    var status_name:String? = ""

    @SerializedName("user_name")
    var user_name:String? = ""

    @SerializedName("created_by_name")
    var created_by_name:String? =""

    @SerializedName("created_on")
    var created_on:String? =""



}
