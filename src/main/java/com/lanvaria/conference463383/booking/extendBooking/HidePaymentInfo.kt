/*
 * Makes the payment info section invisible, which keeps its layout space, on the activity given at
 * construction.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.view.View

internal class HidePaymentInfo(private val activity: ExtendRentalAC) : (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        activity.binding.paymentInfo.visibility = View.INVISIBLE
    }
}
