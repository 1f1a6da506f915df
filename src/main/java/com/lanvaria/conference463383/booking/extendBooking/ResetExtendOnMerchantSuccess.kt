/*
 * Clears the progress indicator and turns the extend-rental button back on for the activity held
 * by this callback.
 */
package com.lanvaria.conference463383.booking.extendBooking

internal class ResetExtendOnMerchantSuccess(private val activity: ExtendRentalAC) :
    (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        activity.hideProgressIndicator()
        activity.binding.extendRantalBtn.isEnabled = true
    }
}
