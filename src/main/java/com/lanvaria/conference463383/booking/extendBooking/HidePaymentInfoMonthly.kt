/*
 * Hides the monthly screen's payment info when no cards load, acting on the constructor's activity
 * and ignoring the invoked argument.
 */
package com.lanvaria.conference463383.booking.extendBooking

import android.view.View

/**
 * INVISIBLE hides the payment info but keeps its layout space, unlike GONE.
 */
internal class HidePaymentInfoMonthly(
    private val activity: MonthlySubscriptionAC
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        activity.binding.paymentInfo.visibility = View.INVISIBLE
    }
}
