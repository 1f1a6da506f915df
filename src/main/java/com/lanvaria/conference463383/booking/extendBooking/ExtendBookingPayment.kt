/*
 * Chooses what follows a successful extension, based on Global.paymentGateway, the activity's
 * cashPayment flag, and the chargeCustomer argument.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ExtendBookingPayment(private val activity: MonthlySubscriptionAC,
                                    private val doAsync: AnkoAsyncContext<MonthlySubscriptionAC>,
                                    private val chargeCustomer: Boolean,
                                    private val card: CardDetail): Function1<MonthlySubscriptionAC,Unit> {
    override fun invoke(p1: MonthlySubscriptionAC) {
        // Checkout without cash goes to the success alert. Payfort without cash and with
        // chargeCustomer true charges the card. Any other case, including every cash payment, goes
        // to ExtendBookingFinish. Because checkout is tested first, a gateway string containing
        // both names takes the first branch.
        if (Global.paymentGateway.contains("checkout") && !activity.cashPayment) {
            doAsync.uiThread(ExtendBookingSuccessAlert(activity))
        }else if(Global.paymentGateway.contains("payfort") && chargeCustomer && !activity.cashPayment) {
            // No alert or finish step is queued on this path; the card charge is started directly.
            activity.chargeCustomer(card)
        }else {
            doAsync.uiThread(ExtendBookingFinish(activity))
        }
    }


}
