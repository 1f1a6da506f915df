/*
 * Gson model with nullable status and message, message defaulting to empty.
 */
package com.lanvaria.conference463383.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyPointModel2(
    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("message")
    var message: String? = ""
)
