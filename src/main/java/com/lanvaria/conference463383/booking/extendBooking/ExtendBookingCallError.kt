/*
 * Handles an extend-booking call whose HTTP response did not succeed. It hides the progress
 * indicator, then logs the error body and message with the activity's current booking. Last, it
 * queues ExtendBookingCallFailedRetry on the UI thread to tell the user.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.models.CallResponse
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response

internal class ExtendBookingCallError(private val activity: MonthlySubscriptionAC,
                                      private val callResponse: Response<CallResponse>,
                                      private val doAsync: AnkoAsyncContext<MonthlySubscriptionAC>) : Function1<MonthlySubscriptionAC, Unit> {
    override fun invoke(p1: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()
        (activity.applicationContext as ApplicationClass).logError("${callResponse.errorBody()?.toString()} | ${callResponse.message()}",
                "Booking Extension - Extend Booking - Api (/rental/ExtendBookingV6/)",
                "${activity.booking}")

        // The alert is posted through the Anko async context, not shown directly from this
        // callback.
        doAsync.uiThread(ExtendBookingCallFailedRetry(activity, callResponse))
    }


}
