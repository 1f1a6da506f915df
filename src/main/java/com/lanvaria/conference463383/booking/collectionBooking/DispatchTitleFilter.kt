/*
 * Predicate that is true when locationTitle contains "Dispatch", matched case-sensitively.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.lanvaria.conference463383.models.Location

val dispatchTitleFilter: (Location) -> Boolean = {
    it.locationTitle!!.contains("Dispatch")
}
