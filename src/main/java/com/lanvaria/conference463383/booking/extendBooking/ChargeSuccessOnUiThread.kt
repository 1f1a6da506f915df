/*
 * UI-thread step after ChargeCustomerAsync sees a successful charge. It shows the same
 * booking-extended alert as the non-card paths, and the alert's callback returns RESULT_OK and
 * closes the screen.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Activity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

class ChargeSuccessOnUiThread(
val activity:MonthlySubscriptionAC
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
                activity.apply {
                    binding.extendRantalBtn.isEnabled = true
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )
    }
}
