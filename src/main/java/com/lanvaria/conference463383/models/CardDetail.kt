/*
 * Holds one payment card record together with the details of a card transaction, as a Serializable
 * bean. Gson fills and writes it by field name, and only the two ID properties have renamed keys.
 * toString returns the JSON text of every field.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

import java.io.Serializable

class CardDetail : Serializable {
    /**
     * Key "id" fills ID. The separate id property is filled by key "Id" only, so the two can
     * hold different values.
     */
    @SerializedName("id")
    var ID: Long = 0
    @SerializedName("Id")
    var id: Long = 0
    var user_id: Long = 0
    var type: String? = null
    var active = 0
    var command: String = ""
    var customer_ip: String = ""
    var card_number: String = ""
    var token_name: String = ""
    var sdk_token: String = ""
    var card_holder_name: String = ""
    var payment_option: String = ""
    var order_description: String = ""
    /**
     * Defaults to "" but is nullable, so a JSON null is kept as null instead of the empty default.
     */
    var expiry_date: String? = ""
    var response_message: String = ""
    var authorization_code: String = ""
    var merchant_reference: String = ""
    var discount_name: String = ""
    var customer_email: String = ""
    var amount: String = ""
    var isSelected = false
    var default: String = ""
    var fort_id: String = ""
    var token_bank: String = ""
    var currency: String = ""
    /**
     * Starts at 10, not zero. Gson builds the object through the no-arg constructor, so a payload
     * with no "off" key leaves 10 here.
     */
    var off: Long = 10
    var cardno: String = ""
    var card_id: String = ""
    var card_name: String = ""
    var year: String = ""
    var month: String = ""
    var card_type: String = ""
    var payment_action: String = ""
    var token: String? = ""
    var max_amount: Double = 0.0
    var bin_code: Int = 0
    var is_checkout: Int = 0
    var discount_percent: Double = 0.0
    var booking_id: Long = 0
    var status = 0
    var refund = false

    /**
     * Writes both ID and id, under the keys "id" and "Id".
     */
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
