/*
 * Runs on the activity to hide the progress indicator and re-enable the extend button.
 */
package com.lanvaria.conference463383.booking.extendBooking

internal class MerchantRefSuccess(
    private val activity: MonthlySubscriptionAC
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        activity.hideProgressIndicator()
        activity.binding.extendRantalBtn.isEnabled = true
    }
}
