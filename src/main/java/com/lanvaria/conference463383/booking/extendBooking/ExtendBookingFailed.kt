/*
 * Shows the failure alert for an extend-booking call whose returned body reports failure, using
 * that body's message field. The alert's callback calls removeDoubleEntry on the activity.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global

internal class ExtendBookingFailed(private val activity: MonthlySubscriptionAC, private val response: CallResponse) : Function1<MonthlySubscriptionAC, Unit> {

    override fun invoke(p1: MonthlySubscriptionAC) {
        Global.showBasicAlert(activity,
                R.drawable.info,
                "Booking extended failed",
                "" + response.message,
                false, Runnable {
            activity.removeDoubleEntry()
        })

        // The indicator is hidden after the alert is requested, whereas the HTTP-error path hides
        // it first.
        activity.hideProgressIndicator()

    }


}
