/*
 * Callback that turns the extend-rental button back on for the activity passed to its constructor.
 */
package com.lanvaria.conference463383.booking.extendBooking

internal class EnableExtendButtonAfterCardError(private val activity: ExtendRentalAC) :
    (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        activity.binding.extendRantalBtn.isEnabled = true
    }
}
