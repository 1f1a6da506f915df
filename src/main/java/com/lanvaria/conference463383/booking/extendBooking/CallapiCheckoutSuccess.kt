/*
 * CallapiPaymentDispatch queues this UI-thread step when the gateway name contains "checkout" and
 * the payment is not cash. It hides the progress indicator and shows a success alert that names
 * the booking ID.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Activity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

class CallapiCheckoutSuccess(
    val activity: MonthlySubscriptionAC
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()
        Global.showBasicAlert(
            activity,
            R.drawable.success,
            "Booking extended",
            "Booking ID ${activity.booking.bookingID} is successfully extended",
            false,
            Runnable {
                // The alert's callback sets the result and closes the screen. setResult must come
                // before finish, or the launching screen won't receive RESULT_OK.
                activity.apply {
                    binding.extendRantalBtn.isEnabled = true
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )
    }
}
