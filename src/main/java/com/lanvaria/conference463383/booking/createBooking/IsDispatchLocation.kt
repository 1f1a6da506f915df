/*
 * Predicate that is true only when is_dispatch equals 1; every other value counts as non-dispatch.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.models.Location

internal object IsDispatchLocation : (Location) -> Boolean {
    override fun invoke(p1: Location): Boolean = p1.is_dispatch == 1
}
