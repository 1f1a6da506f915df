/*
 * Handles an extend-booking reply whose status the server marked as unsuccessful. It shows the
 * server's own message, and once the user acknowledges it, it closes the screen.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Activity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global

internal class MonthlyBookingFailedHandler(
        private val activity: MonthlySubscriptionAC,
        private val response: CallResponse
) : (MonthlySubscriptionAC) -> Unit {

    override fun invoke(it: MonthlySubscriptionAC) {
        // Re-enables the extend button, reports RESULT_OK to the calling activity and then
        // finishes, in that order.
        val alertClick = Runnable {
            activity.binding.extendRantalBtn.isEnabled = true
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        Global.showBasicAlert(activity, R.drawable.info, "Extend request failed",
                response.message, false, alertClick)
    }
}
