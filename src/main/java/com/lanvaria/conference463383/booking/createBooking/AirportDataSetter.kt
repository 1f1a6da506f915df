/*
 * UI-thread callback that passes the chosen airport location's airport_id to the fragment's
 * setAirportData.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.models.AirportLocation

internal class AirportDataSetter(private val host: ReturnLocationFragment, private val item: AirportLocation) : Function1<ReturnLocationFragment, Unit> {
    override fun invoke(it: ReturnLocationFragment) {
        host.setAirportData(item.airport_id)
    }
}
