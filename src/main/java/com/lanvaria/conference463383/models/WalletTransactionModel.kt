/*
 * Gson fills status, message and data from their serialized keys; status stays false and data
 * stays null when they are absent.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

/**
 * The wallet balance response: the balance and the refund requests in data.
 */
class WalletTransactionModel {
    @SerializedName("status")
    var status: Boolean = false
    @SerializedName("message")
    var message: String = ""
    @SerializedName("data")
    var data: DataWallet? = null
}
