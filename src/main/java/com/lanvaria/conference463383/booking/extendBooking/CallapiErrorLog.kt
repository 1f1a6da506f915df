/*
 * Handles an unsuccessful extend-booking response. It hides the progress indicator and logs the
 * error body, status message and current booking through ApplicationClass.logError. It then uses
 * the same async context to post CallapiErrorAlert to the UI thread.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.models.CallResponse
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response

internal class CallapiErrorLog(
    private val activity: ExtendRentalAC,
    private val callResponse: Response<CallResponse>?,
    private val asyncContext: AnkoAsyncContext<ExtendRentalAC>
) : Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        activity.hideProgressIndicator()
        (activity.applicationContext as ApplicationClass).logError(
            "" + callResponse?.errorBody()?.toString() + " | " + callResponse?.message(),
            "Booking Extension - Extend Booking - Api (/rental/ExtendBookingV6/)",
            "" + activity.booking?.toString()
        )
        // The alert is posted only after logging, so the error is always recorded before the user
        // sees it.
        asyncContext.uiThread(CallapiErrorAlert(activity, callResponse))
    }
}
