/*
 * Shows the success outcome of a booking extension on the UI thread, once the checkout gateway has
 * taken the payment. It hides the progress indicator and shows a success alert that names the
 * formatted booking ID.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Activity.RESULT_OK
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

internal class CallapiCheckoutAlert(private val activity: ExtendRentalAC) : Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        // The alert receives this runnable; it re-enables the extend button, returns RESULT_OK to
        // the caller and finishes the activity.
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
