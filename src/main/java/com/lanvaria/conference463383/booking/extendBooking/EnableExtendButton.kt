/*
 * Re-enables the activity's extend button; it runs as a callback on the subscription activity.
 */
package com.lanvaria.conference463383.booking.extendBooking

internal class EnableExtendButton(private val activity: MonthlySubscriptionAC) : Function1<MonthlySubscriptionAC,Unit> {
    override fun invoke(p1: MonthlySubscriptionAC) {
        activity.binding.extendRantalBtn.isEnabled = true
    }


}
