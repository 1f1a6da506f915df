/*
 * Takes a typed city name, stores it as the current city name and, when a listed city matches,
 * applies that city to the fragment and the booking's return city; empty input changes nothing.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.utils.Global

internal class CityNameSearchHandler(private val fragment: DeliveryLocationFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (p1.isNotEmpty()) {
            LocationAndTimeAC.currentCityName = p1
            // First known city matching the name that differs from the booking's city
            val foundCity = Global.cityList.find {
                it.name.contains(p1, ignoreCase = true) && Global.userBooking.cityID != it.id
            }
            if (foundCity != null) {
                // When several cities match, the first one in the list wins, and moveCamera is
                // restored to true whether or not any city matched.
                fragment.moveCamera = false
                fragment.setCity(foundCity)
                fragment.locationAC?.booking?.returnCityID = foundCity.id
            }
            fragment.moveCamera = true
        }
    }
}
