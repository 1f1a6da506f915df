/*
 * Dispatches a subscription extend reply on the UI thread. A status lacking "true" is passed to
 * SubscriptionFailedHandler. On success the payment gateway decides the next step. "checkout" and
 * any unmatched gateway show a success alert, and tapping it calls createNewBooking with
 * grandTotalCharges read at that moment. "payfort" calls chargeCustomer with the card.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SubscriptionResponseHandler(
        private val response: CallResponse,
        private val activity: MonthlySubscriptionAC,
        private val card: CardDetail,
        private val asyncContext: AnkoAsyncContext<MonthlySubscriptionAC>
) :(MonthlySubscriptionAC) -> Unit {

    override fun invoke(it: MonthlySubscriptionAC) {
        // Matching is by substring: "true" succeeds, while "false" or an empty status fails.
        if (response.status.contains("true")) {
            // Tested first, so a gateway string containing both "checkout" and "payfort" goes
            // here.
            if (Global.paymentGateway.contains("checkout")) {
                val alertClick = Runnable {
                    activity.showProgressIndicator()
                    activity.createNewBooking(card, true, activity.grandTotalCharges)
                }
                activity.hideProgressIndicator()
                Global.showBasicAlert(activity, R.drawable.success,
                        "Extend request", "Extend request successfully submitted.",
                        false, alertClick)

            } else if (Global.paymentGateway.contains("payfort")) {
                activity.chargeCustomer(card)

            } else {
                val alertClick = Runnable {
                    activity.showProgressIndicator()
                    activity.createNewBooking(card, true, activity.grandTotalCharges)
                }
                // The progress indicator is shown, not hidden, before this alert, which differs
                // from the checkout branch.
                activity.showProgressIndicator()
                Global.showBasicAlert(activity, R.drawable.success,
                        "Extend request", "Extend request successfully submitted.",
                        false, alertClick)
            }
        } else {
            // The failure alert is posted through the async context rather than shown directly.
            asyncContext.uiThread(SubscriptionFailedHandler(activity, response))
        }
    }
}
