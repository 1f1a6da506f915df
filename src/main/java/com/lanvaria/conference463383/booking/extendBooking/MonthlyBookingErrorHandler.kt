/*
 * Reports an extend-booking call that came back as an HTTP error. Being a (MonthlySubscriptionAC)
 * -> Unit, it can be handed to Anko's uiThread. There it clears the progress indicator and shows
 * an info alert with the response's HTTP status message.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class MonthlyBookingErrorHandler(
        private val activity: MonthlySubscriptionAC,
        private val callResponse: Response<CallResponse>
) : (MonthlySubscriptionAC) -> Unit{

    override fun invoke(it: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()
        // Acknowledging the alert runs this empty action, so the screen stays open for another
        // try.
        val alertClick = Runnable {}
        Global.showBasicAlert(
                activity,
                R.drawable.info,
                "Extend request failed",
                callResponse.message(),
                false,
                alertClick
        )
    }
}
