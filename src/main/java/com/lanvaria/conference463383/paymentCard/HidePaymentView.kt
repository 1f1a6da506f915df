/*
 * Hides the activity's payment view with INVISIBLE, so it keeps its layout space.
 */
package com.lanvaria.conference463383.paymentCard

import android.view.View

internal class HidePaymentView(private val activity: PaymentAC) : Function1<PaymentAC, Unit>{

    override fun invoke(it: PaymentAC): Unit {
        activity.binding.paymentView.visibility = View.INVISIBLE
    }
}
