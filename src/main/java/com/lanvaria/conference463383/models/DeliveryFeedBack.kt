/*
 * Gathers the ratings, tip, comments, payment, charge, NPS entries and documents for one booking,
 * and renders them as JSON through toString.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory
import com.lanvaria.conference463383.feedback.FeedbackArrayList

import java.util.ArrayList

class DeliveryFeedBack {
    @SerializedName("Booking_id")
    var booking_id: Long = 0
    var comments = ""
    var tip_amount = 0.00
    var rate = 0
    var feedback_type = 0
    var customer_delivery_driver_rating = 0
    var customer_driver_rating = 0
    var good_condition = 0
    var del_col_ontime = 0
    var delivery_date_string = ""
    var delivery_time_string = ""
    var payment: CheckOutPayment? = null
    var charge: AddOns? = null
    var user_id: Long = 0
    var user_nps_data: ArrayList<FeedbackArrayList> = arrayListOf()
    var documents: ArrayList<FeedbackArrayList> = arrayListOf()
    var wallet_debit_balance: Double = 0.00

    /**
     * String concatenation or logging of this object prints its full JSON, including the nested
     * payment and charge.
     */
    override fun toString(): String {
       return GsonFactory.getSimpleGson().toJson(this)

    }
}
