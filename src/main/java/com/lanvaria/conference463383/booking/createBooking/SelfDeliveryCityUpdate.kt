/*
 * Runs on the UI thread and overwrites LocationAndTimeAC.currentCityName with the looked-up
 * address's locality.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.models.SearchedLocation

internal class SelfDeliveryCityUpdate(private val AdressFound: SearchedLocation) : (DeliveryLocationFragment) -> Unit {
    override fun invoke(p1: DeliveryLocationFragment) {
        LocationAndTimeAC.currentCityName = AdressFound.getmLocality()
    }
}
