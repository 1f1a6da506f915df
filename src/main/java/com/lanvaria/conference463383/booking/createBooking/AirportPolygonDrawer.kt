/*
 * Parses the airport's coordinate string into a location array with GenUtil, then draws that array
 * as a polygon on the fragment's map.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.models.AirportLocation
import com.lanvaria.conference463383.utils.GenUtil

class AirportPolygonDrawer(
    private val item: AirportLocation,
    private val fragment: DeliveryLocationFragment,
) {

    fun execute() {
        val locationArray = GenUtil.getLocationArrayFromString(item.coordinates)
        GenUtil.drawPolygon(locationArray, fragment.map)
    }
}
