/*
 * Hides the progress indicator and re-enables the extend-rental button of the activity passed to
 * the constructor.
 */
package com.lanvaria.conference463383.booking.extendBooking

internal class ResetExtendOnMerchantFailure(private val activity: ExtendRentalAC) :
    (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        activity.hideProgressIndicator()
        activity.binding.extendRantalBtn.isEnabled = true
    }
}
