/*
 * Alert step run as a function on MonthlySubscriptionAC when the extension call answered with an
 * HTTP error. It uses the constructor's activity and response.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

class CallapiErrorAlertMonthly(
    val activity: MonthlySubscriptionAC,
    val callResponse: Response<CallResponse>
) : (MonthlySubscriptionAC) -> Unit {
    /**
     * Shows the HTTP status message rather than a body message. CallapiErrorLog hides progress
     * before posting this.
     */
    override fun invoke(it: MonthlySubscriptionAC) {
        // Dismissing the alert runs activity.removeDoubleEntry, which lets the extension be sent
        // again.
        Global.showBasicAlert(
            activity,
            R.drawable.info,
            "Booking extended failed",
            "${callResponse.message()}",
            false,
            Runnable {
                activity.removeDoubleEntry()
            }
        )
    }
}
