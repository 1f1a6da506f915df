/*
 * A Serializable record that pairs a booking's old return date, time, day count and amount with
 * the new ones. It also holds the refund figures, the user, vendor and city ids, and a payment
 * value. Being Serializable lets it pass through Java object serialization as a whole.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

class EarlyReturn : Serializable {
    var booking_id: Long = 0
    var delivery_date:  String= ""
    var delivery_time: String = ""
    var old_Return_date: String = ""
    var old_Return_time: String = ""
    var old_days = 0
    var old_amount = 0.0
    var new_return_date: String = ""
    var new_return_time: String = ""
    var new_days: Int = 0
    var new_amount: Double = 0.0
    var refund_days: Int = 0
    var refund_amount = 0.0
    /**
     * Every instance carries this fixed label unless a caller overwrites it.
     */
    var comments =  "Early Return Android"
    var user_id: Long = 0
    var vendor_id: Long = 0
    /**
     * Unlike the numeric amounts around it, extra_day_charge is kept as text.
     */
    var extra_day_charge:String = ""
    var status: String = ""
    var city_id: Int = 0
    var payment : Double = 0.0

    /**
     * This string is written by hand, not by Gson, so a newly added field appears here only if it
     * is also added to this template.
     */
    override fun toString(): String {
        return "EarlyReturn(booking_id=$booking_id, delivery_date='$delivery_date', delivery_time='$delivery_time', old_Return_date='$old_Return_date', old_Return_time='$old_Return_time', old_days=$old_days, old_amount=$old_amount, new_return_date='$new_return_date', new_return_time='$new_return_time', new_days=$new_days, new_amount=$new_amount, refund_days=$refund_days, refund_amount=$refund_amount, comments='$comments', user_id=$user_id, vendor_id=$vendor_id, extra_day_charge='$extra_day_charge', status='$status', city_id=$city_id, payment=$payment)"
    }
}
