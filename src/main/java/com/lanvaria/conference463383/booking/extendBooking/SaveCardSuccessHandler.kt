/*
 * Continues once a card is saved, sending the extend-booking request for that card with true and a
 * freshly built CheckOutPayment.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment

internal class SaveCardSuccessHandler(
        private val activity: MonthlySubscriptionAC,
        private val card: CardDetail
) : (MonthlySubscriptionAC) -> Unit {

    override fun invoke(it: MonthlySubscriptionAC) {
        activity.extendBookingCall(card, true, CheckOutPayment())
    }
}
