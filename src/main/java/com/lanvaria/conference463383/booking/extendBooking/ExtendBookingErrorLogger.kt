/*
 * Handles a failed extend-booking call. It hides the progress indicator and logs the error body
 * and HTTP message, together with an endpoint label and the booking's string form, through
 * ApplicationClass.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.models.CallResponse
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import retrofit2.Response

internal class ExtendBookingErrorLogger(
    private val activity: ExtendRentalAC,
    private val callResponse: Response<CallResponse>,
    private val asyncContext: AnkoAsyncContext<ExtendRentalAC>
) : (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        activity.hideProgressIndicator()
        (activity.applicationContext as ApplicationClass).logError(
            "${callResponse.errorBody()?.toString()} | ${callResponse.message()}",
            "Booking Extension - Extend Booking - Api (/rental/ExtendBookingV6/)",
            "${activity.booking?.toString()}"
        )
        // The alert is queued on the UI thread through the same Anko async context, only after
        // logging.
        asyncContext.uiThread(ExtendBookingErrorAlert(activity, callResponse))
    }
}
