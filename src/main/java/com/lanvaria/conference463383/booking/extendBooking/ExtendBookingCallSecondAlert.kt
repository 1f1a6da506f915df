/*
 * Shows a success alert for an extended booking. It hides the progress indicator first, then shows
 * the alert with the booking ID formatted by Global.BookingId.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Activity.RESULT_OK
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class ExtendBookingCallSecondAlert(private val activity: ExtendRentalAC) : Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        // Runs from the alert: it re-enables the extend button, returns RESULT_OK and closes the
        // activity.
        val runnable = Runnable {
            activity.binding.extendRantalBtn.isEnabled = true
            activity.setResult(RESULT_OK)
            activity.finish()
        }
        activity.hideProgressIndicator()
        Global.showBasicAlert(activity, R.drawable.success, activity.getString(R.string.booking_extended),
            activity.getString(R.string.bookingId) + Global.BookingId(activity.booking.bookingID) + activity.getString(R.string.is_successfully_extended),
            false, runnable)
    }
}
