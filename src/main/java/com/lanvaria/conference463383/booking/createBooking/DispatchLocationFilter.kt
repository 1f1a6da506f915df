/*
 * Predicate keeping locations whose title contains "Dispatch", case-sensitive; a null title throws
 * NullPointerException.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.models.Location

class DispatchLocationFilter : (Location) -> Boolean {
    override fun invoke(subLocations: Location): Boolean {
        return subLocations.locationTitle!!.contains("Dispatch")
    }

}
