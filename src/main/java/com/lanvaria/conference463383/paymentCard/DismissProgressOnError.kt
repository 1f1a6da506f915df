/*
 * Closes the progress dialog when TokenSdkTask's SDK token request fails.
 */
package com.lanvaria.conference463383.paymentCard

internal class DismissProgressOnError(private val activity: PaymentAC) : Function1<PaymentAC, Unit> {

    override fun invoke(it: PaymentAC) {
        activity.pd.dismiss()
    }
}
