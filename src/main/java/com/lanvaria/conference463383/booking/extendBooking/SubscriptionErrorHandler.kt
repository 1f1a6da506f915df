/*
 * Handles an HTTP-level failure of the subscription extend call on the UI thread. It hides the
 * progress indicator and shows an "Extend request failed" alert with the HTTP status message from
 * the Retrofit response.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.utils.Global
import retrofit2.Response

internal class SubscriptionErrorHandler(
        private val activity: MonthlySubscriptionAC,
        private val callResponse: Response<CallResponse>
) : (MonthlySubscriptionAC) -> Unit {

    override fun invoke(it: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()
        // The no-op click action leaves the activity open after the alert is dismissed.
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
