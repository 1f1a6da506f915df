/*
 * Re-enables the extend-rental button on the activity given at construction, as a callback taking
 * ExtendRentalAC.
 */
package com.lanvaria.conference463383.booking.extendBooking

internal class EnableExtendButtonOnCards(private val activity: ExtendRentalAC) :
    (ExtendRentalAC) -> Unit {
    override fun invoke(it: ExtendRentalAC) {
        activity.binding.extendRantalBtn.isEnabled = true
    }
}
