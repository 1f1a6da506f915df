/*
 * Predicate matching locations whose title contains "Dispatch", case-sensitive; a null title
 * throws.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.models.Location

internal object FoundDispatchLocationFilter : Function1<Location, Boolean> {
    override fun invoke(it: Location) = it.locationTitle!!.contains("Dispatch")
}
