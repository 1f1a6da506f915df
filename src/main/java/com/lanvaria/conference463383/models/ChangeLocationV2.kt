/*
 * Carries a booking's change of location, given as an address with lat/lng strings, along with a
 * charge flag, the list of charge lines and the payment to take. Every field maps to a JSON key of
 * the same spelling. The nested PaymentChangeLocation and ChargesView objects are filled by Gson
 * as part of the outer object. toString renders the whole nested tree as JSON.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

import java.io.Serializable
import java.util.ArrayList

class ChangeLocationV2 : Serializable {
    @SerializedName("is_charge")
    var is_charge: Int = 0

    @SerializedName("charges")
    var charges: ArrayList<ChargesView>? = ArrayList()

    @SerializedName("payment")
    var payment: PaymentChangeLocation? = null

    @SerializedName("booking_id")
    var booking_id: Long = 0

    @SerializedName("charge_type_id")
    var charge_type_id: Int = 0

    @SerializedName("address")
    var address: String = ""

    /**
     * lat and lng are kept as the raw strings from JSON. No numeric parsing or range check happens
     * in this class.
     */
    @SerializedName("lat")
    var lat: String = ""

    @SerializedName("lng")
    var lng: String = ""

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }

    class PaymentChangeLocation {
        @SerializedName("booking_id")
        var booking_id: Long = 0

        @SerializedName("amount")
        var amount: Double = 0.toDouble()

        @SerializedName("is_capture")
        var is_capture: Int = 0

        @SerializedName("user_id")
        var user_id: Long = 0

        @SerializedName("charge_type_id")
        var charge_type_id: Int = 0

        @SerializedName("token")
        var token: String = ""

        @SerializedName("payment_currency")
        var payment_currency: String = ""

        @SerializedName("payment_action")
        var payment_action: String = ""
    }

    class ChargesView {
        @SerializedName("booking_id")
        var booking_id: Long = 0

        @SerializedName("charge_type_id")
        var charge_type_id: Int = 0

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("days_extended")
        var days_extended: Int = 0

        @SerializedName("type_name")
        var type_name: String = ""

        /**
         * charge and total_charge are filled separately from JSON. No total is computed from
         * charge or the other fields here.
         */
        @SerializedName("charge")
        var charge: Double = 0.toDouble()

        @SerializedName("total_charge")
        var total_charge: Double = 0.toDouble()

        @SerializedName("on_type")
        var on_type: Int = 0

        @SerializedName("on_amount")
        var on_amount: Double = 0.toDouble()

        @SerializedName("order1")
        var order1: Int = 0

        @SerializedName("comments")
        var comments: String = ""

        @SerializedName("frequency")
        var frequency: Int = 0

        @SerializedName("dr")
        var dr: Int = 0

        @SerializedName("wr")
        var wr: Int = 0

        @SerializedName("mr")
        var mr: Int = 0
    }
}
