/*
 * Carries one additional driver's booking record: ids, booking and wallet amounts, currency, an
 * optional payment and a list of charges. Each field is bound to a JSON key through
 * SerializedName. toString renders the whole object as JSON through the Gson returned by
 * GsonFactory.getSimpleGson, so nested payment and charges appear in the output too.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

import java.util.ArrayList

class AdditionalDriverHeader {
    @SerializedName("additional_driver_id")
    var additional_driver_id: Int = 0
    @SerializedName("booking_amount")
    var booking_amount: Double = 0.0
    @SerializedName("booking_id")
    var booking_id: Long = 0
    @SerializedName("delete_driver")
    var delete_driver: Int = 0
    @SerializedName("parent_user_id")
    var parent_user_id: Long = 0
    @SerializedName("payment")
    var payment: CheckOutPayment? = null
    @SerializedName("user_id")
    var user_id: Long = 0
    @SerializedName("wallet_debit_amount")
    var wallet_debit_amount: Double = 0.0
    @SerializedName("created_on")
    var created_on: String = ""
    @SerializedName("payment_currency")
    var payment_currency: String = ""
    @SerializedName("charges")
    var charges: ArrayList<AddOns> = ArrayList()
    /**
     * Unlike the other ids this one is nullable, so an explicit JSON null can be held, yet it
     * still starts at 0 rather than null.
     */
    @SerializedName("parent_additional_driver_id")
    var parent_additional_driver_id: Int? = 0


    override fun toString(): String {
        val gson = GsonFactory.getSimpleGson()
        return gson.toJson(this)
    }
}
