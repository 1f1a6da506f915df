package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class DiscountExtension {
    @SerializedName("status")
    var Status:Boolean=false
    @SerializedName("message")
    var Message:String=""
    /**
     * Stays null when the response has no data object, so check before use.
     */
    @SerializedName("data")
    var Data:DateClass?=null
}
