/*
 * Dismisses the activity's progress dialog after a successful charge, as ChargeCustomerTask
 * triggers it.
 */
package com.lanvaria.conference463383.paymentCard

internal class ChargeCustomerDismiss(private val activity: PaymentAC) : Function1<PaymentAC, Unit> {

    override fun invoke(it: PaymentAC){
        run {
            Runnable {

            }
        }.run {activity.pd.dismiss()}

    }
}
