/*
 * Holds one subscription payment record. Gson fills it from snake_case JSON keys, and any key
 * missing from the JSON keeps the default set here.
 */
package com.lanvaria.conference463383.subscription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubscriptionModels : Serializable {


    @SerializedName("is_paid")
    var is_paid: Int = 0

    @SerializedName("days")
    var days: Int = 0

    @SerializedName("payment_date")
    var payment_date: String = ""

    @SerializedName("paid_amount")
    var paid_amount: Double = 0.0

}
