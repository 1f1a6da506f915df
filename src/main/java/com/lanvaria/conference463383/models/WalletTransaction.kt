package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class WalletTransaction {
    @SerializedName("city_id")
    var CityID: Int = 0

    @SerializedName("src_credit")
    var CreditAmount: Double = 0.toDouble()

    @SerializedName("src_debit")
    var DebitAmount: Double = 0.toDouble()

    @SerializedName("reference_id")
    var ReferenceID: Long = 0

    var url3ds: Int = 0

    /**
     * A JSON null overwrites these defaults, so readers must handle null.
     */
    @SerializedName("card_id")
    var CardId: Long? = 0L

    @SerializedName("user_id")
    var UserId: Long? = 0L

    @SerializedName("booking_id")
    var BookingId: Long? = 0L

    @SerializedName("date")
    var TransDate: String? = ""

    @SerializedName("time")
    var TransTime: String? = ""

    @SerializedName("card_number")
    var CardNumber: String? = ""

    @SerializedName("currency")
    var PaymentCurrency: String? = ""

    @SerializedName("currency_ar")
    var PaymentCurrencyAR: String? = ""

    @SerializedName("token")
    var CardToken: String? = ""

    @SerializedName("balance")
    var WalletBalance: Double? = 0.0

    @SerializedName("promo_code")
    var PromoCode: String = ""

    @SerializedName("session_id")
    var session_id: String = ""

    /**
     * Sent as "Android" unless reassigned; with no annotation, the key is the property name.
     */
    var application_source: String = "Android"

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
