/*
 * Decides how an extension finishes, using the global gateway name and the activity's cashPayment
 * and chargeCustomerstatus flags. It either queues a success alert on the UI thread or starts a
 * card charge.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class CallapiPaymentDispatch(
    val activity: MonthlySubscriptionAC,
    val asyncContext: AnkoAsyncContext<MonthlySubscriptionAC>,
    val card: CardDetail
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        // A cash payment skips both gateway branches and lands in the default success path.
        if (Global.paymentGateway.contains("checkout") && !activity.cashPayment) {
            asyncContext.uiThread(
                CallapiCheckoutSuccess(activity)
            )
        } else if (Global.paymentGateway.contains("payfort") && activity.chargeCustomerstatus && !activity.cashPayment) {
            // Unlike the other branches, nothing is posted to the UI thread here.
            activity.chargeCustomer(card)
        } else {
            asyncContext.uiThread(
                CallapiDefaultSuccess(activity)
            )
        }
    }
}
