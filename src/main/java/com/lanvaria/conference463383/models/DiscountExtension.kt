/*
 * Gson maps a status, message and DateClass payload; data stays null if absent.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class DiscountExtension {
    @SerializedName("status")
    var status:Boolean=false
    @SerializedName("message")
    var message:String=""
    @SerializedName("data")
    var data:DateClass?=null
}
