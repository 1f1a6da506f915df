/*
 * UI-thread step for a declined booking call. It hides the progress indicator, re-enables the
 * extend button and shows a "Booking Failed" alert.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.BookingResponse
import com.lanvaria.conference463383.utils.Global

class CreateBookingFailureAlert(
    val activity: MonthlySubscriptionAC,
    val bookingResponse: BookingResponse?
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()
        // Declined: the user can try again.
        activity.binding.extendRantalBtn.isEnabled = true
        // If the response or its message is null, the alert still appears, with an empty body
        // under the title.
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            "Booking Failed",
            bookingResponse?.message ?: "",
            false, null
        )
    }
}
