/*
 * Wraps one amount that Gson reads and writes under the key requested_amount.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class RequestedAmount(
        @SerializedName("requested_amount")
        val requestedAmount : Double)
