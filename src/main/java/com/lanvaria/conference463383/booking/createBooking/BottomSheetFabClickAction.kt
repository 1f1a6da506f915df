/*
 * Wraps one suspend call to the activity's delivery-location FAB handler.
 */
package com.lanvaria.conference463383.booking.createBooking

class BottomSheetFabClickAction(
    private val ac: LocationAndTimeAC
) {

    suspend fun run() {
        ac.deliveryLocationFragFabClick()
    }
}
