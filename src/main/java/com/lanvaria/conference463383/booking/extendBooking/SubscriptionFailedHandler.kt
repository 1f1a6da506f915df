/*
 * Handles a subscription reply the server refused. It shows the message from the response body,
 * and after acknowledgement it closes the screen.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.app.Activity
import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global

internal class SubscriptionFailedHandler(
        private val activity: MonthlySubscriptionAC,
        private val response: CallResponse
        ) : (MonthlySubscriptionAC) -> Unit {

    override fun invoke(it: MonthlySubscriptionAC) {
        // Order matters: the button is enabled again, RESULT_OK is set and only then does the
        // activity finish.
        val alertClick = Runnable {
            activity.binding.extendRantalBtn.isEnabled = true
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        Global.showBasicAlert(activity, R.drawable.info, "Extend request failed",
                response.message, false, alertClick)
    }
}
