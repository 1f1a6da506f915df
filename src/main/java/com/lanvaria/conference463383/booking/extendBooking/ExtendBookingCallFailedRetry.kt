/*
 * Shows the failure alert for an extend-booking HTTP error, using the response's status message as
 * the text. The alert's callback calls removeDoubleEntry on the activity.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class ExtendBookingCallFailedRetry(private val activity: MonthlySubscriptionAC, private val callResponse: Response<CallResponse>) : Function1<MonthlySubscriptionAC, Unit> {
    override fun invoke(p1: MonthlySubscriptionAC) {
        Global.showBasicAlert(activity,
                R.drawable.info,
                "Booking extended failed",
                "" + callResponse.message(),
                false, Runnable {
            // removeDoubleEntry runs from the alert's callback, not when the alert is first shown.
            activity.removeDoubleEntry()

        })
    }


}
