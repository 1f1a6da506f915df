package com.lanvaria.conference463383.booking.extendBooking

/**
 * Only re-enables the button; the progress indicator is left untouched.
 */
internal class EnableExtendButton(
    private val activity: MonthlySubscriptionAC
) : (MonthlySubscriptionAC) -> Unit {
    override fun invoke(it: MonthlySubscriptionAC) {
        activity.binding.extendRantalBtn.isEnabled = true
    }
}
