/*
 * Sorts an extend-booking reply by its status and the configured payment gateway. It runs on the
 * UI thread with the activity. A status without "true" goes on to MonthlyBookingFailedHandler
 * through the same async context. A success either goes straight to chargeCustomer with the card,
 * or shows a success alert. Acknowledging that alert calls createNewBooking with the card and the
 * activity's current grandTotalCharges.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.R
import com.lanvaria.conference463383.models.CallResponse
import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class MonthlyBookingResponseHandler(
        private val response: CallResponse,
        private val activity: MonthlySubscriptionAC,
        private val card: CardDetail,
        private val asyncContext: AnkoAsyncContext<MonthlySubscriptionAC>
) :(MonthlySubscriptionAC) -> Unit {

    override fun invoke(it: MonthlySubscriptionAC) {
        // This is a substring match, so a status of "true" passes and "false" does not.
        if (response.status.contains("true")) {

            // Checked before "payfort", so a gateway value that holds both words takes this
            // branch. The booking is created only after the user taps the alert.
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
                // No alert is shown here; chargeCustomer takes over from this point.
                activity.chargeCustomer(card)

            } else {
                val alertClick = Runnable {
                    activity.showProgressIndicator()
                    activity.createNewBooking(card, true, activity.grandTotalCharges)
                }
                // Unlike the checkout branch, this one shows the progress indicator before the
                // alert instead of hiding it.
                activity.showProgressIndicator()
                Global.showBasicAlert(activity, R.drawable.success,
                        "Extend request", "Extend request successfully submitted.",
                        false, alertClick)
            }
        } else {
            asyncContext.uiThread(
                    MonthlyBookingFailedHandler(activity = activity, response = response)
            )
        }
    }
}
