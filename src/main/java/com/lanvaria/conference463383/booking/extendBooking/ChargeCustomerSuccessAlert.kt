/*
 * Reports a successful customer charge. It hides the progress indicator and shows a success alert
 * naming the booking.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Activity.RESULT_OK
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class ChargeCustomerSuccessAlert(private val activity: ExtendRentalAC) : Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        // Runs from the alert: it re-enables the extend button, returns RESULT_OK and finishes the
        // activity.
        val runnable = Runnable {
            activity.binding.extendRantalBtn.isEnabled = true
            activity.setResult(RESULT_OK)
            activity.finish()
        }
        activity.hideProgressIndicator()
        // Uses the raw bookingID and the Booking_ID and is_success strings, not the
        // Global.BookingId formatting that the other success alerts use.
        Global.showBasicAlert(activity, R.drawable.success, activity.getString(R.string.booking_extended),
            activity.getString(R.string.Booking_ID) + activity.booking.bookingID + activity.getString(R.string.is_success), false, runnable)
    }
}
