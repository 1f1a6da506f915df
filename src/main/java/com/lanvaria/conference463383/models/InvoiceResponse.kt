/*
 * Invoice API response. The key "3d_url" cannot be a Kotlin name, so @SerializedName maps it onto
 * URL.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceResponse {
    var status:Boolean = false
    var message:String = ""
    @Expose
    @SerializedName("data")
    var data: InvoiceType? = null

    @SerializedName("3d_url")
    var URL:String = ""



}
