/*
 * UI-thread callback that only closes the activity's progress dialog.
 */
package com.lanvaria.conference463383.paymentCard

internal class DismissProgress(private val activity: PaymentAC) : Function1<PaymentAC, Unit> {

    override fun invoke(it: PaymentAC) {
        activity.pd.dismiss()
    }
}
