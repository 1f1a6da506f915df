/*
 * Matches locations whose title contains Dispatch; a null title throws NullPointerException.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.lanvaria.conference463383.models.Location

object OnCreateViewFilter : (Location)->Boolean {
    override fun invoke(it: Location): Boolean {
        return it.locationTitle!!.contains("Dispatch")
    }
}
