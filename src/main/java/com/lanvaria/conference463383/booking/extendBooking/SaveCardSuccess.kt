/*
 * After a card is saved, continues the extension through extendBookingCall with that card, the
 * flag true and a new, empty CheckOutPayment.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment

internal class SaveCardSuccess(private val activity: ExtendRentalAC,
                               private val card : CardDetail):
    Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        activity.extendBookingCall(card,true,CheckOutPayment())
    }
}
