/*
 * Serializable Gson model of the latest booking plus account totals, dates and promo codes. Every
 * field has a default of 0, 0.0 or an empty string, so any key missing from the JSON keeps its
 * default.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

import java.io.Serializable

class LastBookingData : Serializable {
    @SerializedName("booking_id")
    var BookingID: Long = 0

    @SerializedName("monthly_rental_orders")
    var monthly_rental_orders = 0

    @SerializedName("total_bookings")
    var total_bookings: Long = 0

    /**
     * days is read as a Double, so fractional day counts parse.
     */
    @SerializedName("days")
    var total_days = 0.0

    @SerializedName("booked_car_name")
    var requested_car = ""

    @SerializedName("booked_car_category")
    var car_category = ""

    /**
     * The key is spelt assinged_car_name and must match the JSON exactly, so keep it as written.
     */
    @SerializedName("assinged_car_name")
    var assigned_car = ""

    @SerializedName("status")
    var booking_status = ""

    @SerializedName("return_date_string")
    var return_date = ""

    @SerializedName("renting_in")
    var renting_in = ""

    @SerializedName("resident_country")
    var resident_country = ""

    @SerializedName("signup_date")
    var signup_date = ""

    @SerializedName("all_promo_codes")
    var all_promo_codes = ""

    @SerializedName("last_promo_code")
    var last_promo_code = ""
    @SerializedName("last_rental_return")
    var last_rental_return = ""

    @SerializedName("last_rented_in")
    var last_rented_in = ""
    /**
     * Returns the object as JSON from GsonFactory's simple Gson, so the output uses the
     * SerializedName keys.
     */
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
