/*
 * Shows the server's message in an alert on MonthlySubscriptionAC when the extension call
 * succeeded over HTTP but the response reported failure.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global

class CallapiFailureAlertMonthly(
    val activity: MonthlySubscriptionAC,
    val response: CallResponse
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        // The message goes through a string template, so a null message shows as the text "null".
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            "Booking extended failed",
            "${response.message}",
            false,
            Runnable {
                // removeDoubleEntry runs only when the user dismisses the alert, not when the
                // alert appears.
                activity.removeDoubleEntry()
            }
        )
        // Progress is hidden after the alert is requested.
        activity.hideProgressIndicator()
    }
}
