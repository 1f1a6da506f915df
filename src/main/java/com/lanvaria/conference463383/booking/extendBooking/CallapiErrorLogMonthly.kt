/*
 * Called as a function on MonthlySubscriptionAC for an extension call that answered with an HTTP
 * error. It hides progress, sends the error body text, the status message and the booking to
 * ApplicationClass.logError, and then passes CallapiErrorAlertMonthly to the Anko async context's
 * uiThread.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.models.CallResponse
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response

class CallapiErrorLogMonthly(
    val activity: MonthlySubscriptionAC,
    val callResponse: Response<CallResponse>,
    val asyncContext: AnkoAsyncContext<MonthlySubscriptionAC>
) : (MonthlySubscriptionAC) -> Unit {
    /**
     * Hides progress and logs the failure, with the booking as context, before posting the alert.
     * The alert does not hide progress itself.
     */
    override fun invoke(it: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()
        (activity.applicationContext as ApplicationClass).logError(
            "${callResponse.errorBody()?.toString()} | ${callResponse.message()}",
            "Booking Extension - Extend Booking - Api (/rental/ExtendBookingV6/)", "${activity.booking}"

        )

        asyncContext.uiThread(
            CallapiErrorAlertMonthly(activity, callResponse)
        )

    }
}
