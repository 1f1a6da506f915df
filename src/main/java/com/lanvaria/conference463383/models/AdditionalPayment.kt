/*
 * Plain mutable record of one charge on a booking, plus an isChecked flag for selection state.
 */
package com.lanvaria.conference463383.models

class AdditionalPayment {
    var booking_id: Long = 0
    var id: Long = 0
    var paid:Int = 0
    var user_id:Long = 0
    var type_name:String = ""
    var fort_id:String = ""
    var amount:Double = 0.0
    var charge_type_id:Int = 0
    var currency:String = ""
    var payment_currency:String? = ""
    /**
     * isChecked is the only field that toString leaves out.
     */
    var isChecked:Boolean = false

    /**
     * payment_currency is the only string printed without quotes, so a null value shows as null
     * rather than 'null'.
     */
    override fun toString(): String {
        return "AdditionalPayment(user_id=$user_id, type_name='$type_name', paid=$paid, booking_id=$booking_id, amount=$amount, charge_type_id=$charge_type_id, id=$id, fort_id='$fort_id', payment_currency=$payment_currency, currency='$currency')"
    }


}
