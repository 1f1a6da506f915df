/*
 * Plain payment record with a token, amount, user and booking ids, an is_capture integer flag, a
 * pay id, status, action and currency. It implements java.io.Serializable, and toString lists
 * every field including the token.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class CheckOutPayment : Serializable {
    var token: String = ""

    var amount: Double = 0.0

    var user_id: Long = 0

    var booking_id: Long = 0

    var is_capture: Int = 0

    var pay_id: String = ""

    var status: String = ""

    var payment_action : String = ""

    var payment_currency: String = ""

    override fun toString(): String {
        return "CheckOutPayment(token='$token', amount=$amount, user_id=$user_id, booking_id=$booking_id, is_capture=$is_capture, pay_id='$pay_id', status='$status', payment_action='$payment_action', payment_currency='$payment_currency')"
    }


}
