/*
 * Shows the extension success alert used on the checkout path, after hiding the progress
 * indicator. Its callback calls subscriptionBookingMonthly with a new CardDetail and the
 * activity's booking.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global

internal class ExtendBookingSuccessAlert(private val activity: MonthlySubscriptionAC) : Function1<MonthlySubscriptionAC,Unit> {
    override fun invoke(p1: MonthlySubscriptionAC) {
        val runnable = Runnable {
            // A newly built CardDetail() is passed here, not a card taken from the extension flow.
            activity.subscriptionBookingMonthly(CardDetail(),activity.booking)
        }
        activity.hideProgressIndicator()
        Global.showBasicAlert(activity, R.drawable.success, "Booking extended", "Booking ID ${activity.booking.bookingID } is successfully extended", false, runnable)
    }


}
