/*
 * Picks the next step after an extension from the configured payment gateway text and the
 * activity's cashPayment and chargeCustomerstatus flags.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class CallapiPaymentBranch(
    private val activity: ExtendRentalAC,
    private val asyncContext: AnkoAsyncContext<ExtendRentalAC>,
    private val card: CardDetail?
) : Function1<ExtendRentalAC, Unit> {
    override fun invoke(it: ExtendRentalAC) {
        // Checkout is tested first, so a gateway string containing both "checkout" and "payfort"
        // takes this branch. The match is case-sensitive.
        if (Global.paymentGateway.contains("checkout") && !activity.cashPayment) {
            asyncContext.uiThread(CallapiCheckoutAlert(activity))
        } else if (Global.paymentGateway.contains("payfort") && activity.chargeCustomerstatus && !activity.cashPayment) {
            // Runs on the calling thread, not through uiThread, and needs a non-null card.
            activity.chargeCustomer(card!!)
        } else {
            // Cash payments and every other gateway end with the plain success alert.
            asyncContext.uiThread(CallapiPlainAlert(activity))
        }
    }
}
