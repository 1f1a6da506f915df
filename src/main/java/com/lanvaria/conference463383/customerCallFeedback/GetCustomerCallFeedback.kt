/*
 * Gson envelope pairing a status flag and message with one DataCustomerCall payload; each stays
 * null when its key is absent.
 */
package com.lanvaria.conference463383.customerCallFeedback

import com.google.gson.annotations.SerializedName

data class GetCustomerCallFeedback(

    @field:SerializedName("status")
    var status: Boolean? = null,

    @field:SerializedName("message")
    var message: String? = null,

    @field:SerializedName("data")
    var data: DataCustomerCall? = null
)
