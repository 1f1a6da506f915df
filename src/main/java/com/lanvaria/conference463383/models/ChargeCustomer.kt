/*
 * Holds the record of one charge against a customer as a Serializable bean. Gson reads it by field
 * name, except payment_date, which comes from the key "Payment_date".
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChargeCustomer : Serializable {
    var user_id: Long = 0
    var amount: Long = 0
    var booking_id: Long = 0
    var charge_type_response: Long = 0
    var fort_id: String = ""
    var is_capture: Long = 0
    var merchant_reference_id: Long = 0
    var on_card: String = ""
    var customer_ip: String = ""
    /**
     * These val fields cannot be reassigned from Kotlin code after construction. Only Gson's
     * reflective filling changes them from "".
     */
    val currency: String = ""
    val payment_action: String = ""
    val charge_type: String = ""
    @SerializedName("Payment_date")
    val payment_date: String = ""
    var is_success: String = ""

    /**
     * Built by hand rather than through Gson. fort_id, on_card, customer_ip and is_success are
     * quoted, while currency, payment_action, charge_type and the date are not.
     */
    override fun toString(): String {
        return "ChargeCustomer(user_id=$user_id, amount=$amount, booking_id=$booking_id, " +
                "charge_type_response=$charge_type_response, fort_id='$fort_id', is_capture=$is_capture, " +
                "merchant_reference_id=$merchant_reference_id, on_card='$on_card', customer_ip='$customer_ip', " +
                "currency=$currency, payment_action=$payment_action, charge_type=$charge_type, " +
                "Payment_date=$payment_date, is_success='$is_success')"
    }
}
