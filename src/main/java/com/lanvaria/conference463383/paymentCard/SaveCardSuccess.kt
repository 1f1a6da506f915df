/*
 * A callback run after a card is saved: it charges the customer with that card, then updates the
 * additional payment, both through the captured activity.
 */
package com.lanvaria.conference463383.paymentCard

import com.lanvaria.conference463383.models.AdditionalPayment
import com.lanvaria.conference463383.models.CardDetail

internal class SaveCardSuccess(
    private val paymentAC: PaymentAC,
    private val card: CardDetail,
    private val charge: AdditionalPayment
) :
    (PaymentAC) -> Unit {
    override fun invoke(it: PaymentAC) {
        paymentAC.chargeCustomer(card)
        paymentAC.updateAddionalPayment(charge)
    }

}
