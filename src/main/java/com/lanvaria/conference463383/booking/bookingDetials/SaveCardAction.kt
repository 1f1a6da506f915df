/*
 * Passes the constructor's card to saveBooking on the activity, together with false and a newly
 * built CheckOutPayment.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.models.CheckOutPayment

internal class SaveCardAction(
    private val activity: BookingDetailAC,
    private val card: CardDetail
) : (BookingDetailAC) -> Unit {
    override fun invoke(it: BookingDetailAC) {
        activity.saveBooking(card, false, CheckOutPayment())
    }
}
