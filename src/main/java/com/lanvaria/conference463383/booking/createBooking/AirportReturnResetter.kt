/*
 * UI-thread callback that sets the booking's airport return ID and self-return status back to 0.
 */
package com.lanvaria.conference463383.booking.createBooking

internal class AirportReturnResetter(private val host: ReturnLocationFragment) : Function1<ReturnLocationFragment, Unit> {
    override fun invoke(it: ReturnLocationFragment) {
        host.locationAC!!.booking.airportReturnID = 0
        host.locationAC!!.booking.selfReturnStatus = 0
    }
}
