/*
 * Routes an extend-booking request to its payment step by gateway name, the cash flag and
 * chargeCustomer.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.lanvaria.conference463383.models.CardDetail
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ExtendBookingPaymentRoute(
    private val activity: ExtendRentalAC,
    private val asyncContext: AnkoAsyncContext<ExtendRentalAC>,
    private val chargeCustomer: Boolean,
    private val card: CardDetail
) : (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        // Branches are checked in order, so any cash payment ends in the second alert, and so does
        // payfort with chargeCustomer false. Only the payfort branch runs directly rather than via
        // uiThread.
        when {
            Global.paymentGateway.contains("checkout") && !activity.cashPayment ->
                asyncContext.uiThread(ExtendBookingCallFirstAlert(activity))
            Global.paymentGateway.contains("payfort") && chargeCustomer && !activity.cashPayment ->
                activity.chargeCustomer(card)
            else ->
                asyncContext.uiThread(ExtendBookingCallSecondAlert(activity))
        }
    }

}
