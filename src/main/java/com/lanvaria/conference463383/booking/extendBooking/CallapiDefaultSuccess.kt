/*
 * CallapiPaymentDispatch queues this UI-thread step when neither gateway branch applies, for
 * example a cash payment or a payfort gateway with chargeCustomerstatus false. It ends the
 * extension just as the checkout path does, with the same alert and result.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Activity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.utils.Global

class CallapiDefaultSuccess(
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
                // The button is re-enabled before finish, the same as in the other outcome
                // handlers.
                activity.apply {
                    binding.extendRantalBtn.isEnabled = true
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        )
    }
}
