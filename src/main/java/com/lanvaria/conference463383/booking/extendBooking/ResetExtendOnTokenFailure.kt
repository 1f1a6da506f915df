/*
 * Hides the progress indicator and makes the extend-rental button clickable again on the activity
 * given at construction.
 */
package com.lanvaria.conference463383.booking.extendBooking

internal class ResetExtendOnTokenFailure(private val activity: ExtendRentalAC) :
    (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        activity.hideProgressIndicator()
        activity.binding.extendRantalBtn.isEnabled = true
    }
}
