/*
 * Models a wallet movement: credit and debit amounts, card, user and booking references, date,
 * time, currency, token and balance. It prints itself as JSON through the shared Gson factory.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class WalletTransaction {
    @SerializedName("city_id")
    var cityID: Int = 0

    @SerializedName("src_credit")
    var creditAmount: Double = 0.toDouble()

    @SerializedName("src_debit")
    var debitAmount: Double = 0.toDouble()

    @SerializedName("reference_id")
    var referenceID: Long = 0

    /**
     * This property has no annotation, so Gson reads and writes it under the key url3ds.
     */
    var url3ds: Int = 0

    @SerializedName("card_id")
    var cardId: Long? = 0L

    @SerializedName("user_id")
    var userId: Long? = 0L

    @SerializedName("booking_id")
    var bookingId: Long? = 0L

    @SerializedName("date")
    var transDate: String? = ""

    @SerializedName("time")
    var transTime: String? = ""

    @SerializedName("card_number")
    var cardNumber: String? = ""

    @SerializedName("currency")
    var paymentCurrency: String? = ""

    @SerializedName("currency_ar")
    var paymentCurrencyAR: String? = ""

    @SerializedName("token")
    var cardToken: String? = ""

    @SerializedName("balance")
    var walletBalance: Double? = 0.0

    @SerializedName("promo_code")
    var promoCode: String = ""

    @SerializedName("session_id")
    var session_id: String = ""

    /**
     * This starts as Android and has no annotation, so it is written under its own name unless it
     * is set to another value.
     */
    var application_source: String = "Android"

    /**
     * This returns the JSON form of the object from GsonFactory.getSimpleGson, so logging an
     * instance shows its serialized fields rather than an object reference.
     */
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
