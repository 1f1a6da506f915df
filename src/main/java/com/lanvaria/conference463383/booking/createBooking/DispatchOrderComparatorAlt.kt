/*
 * Sorts locations by descending dispatch_order, so 5 comes before 2; LocationListFallbackUpdate
 * sorts its dispatch entries with it.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.models.Location

internal class DispatchOrderComparatorAlt : java.util.Comparator<Location> {
    override fun compare(o1: Location, o2: Location): Int {
        return compareValues(o2.dispatch_order, o1.dispatch_order)
    }
}
