/*
 * Callback that receives a city name for a place the user picked: it runs the car-availability
 * check with the localized name and switches the fragment to a matching city.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.google.android.libraries.places.api.model.Place
import com.lanvaria.conference463383.utils.Global
import com.lanvaria.conference463383.utils.MyAppData

class CityPlaceSelection(
    private val placeSelected: Place,
    private val fragment: DeliveryLocationFragment,
) : (String) -> Unit {
    override fun invoke(city: String) {
        if (city.isNotEmpty()) {

            // No check runs when the place has no name or the localized name is empty.
            val name = placeSelected.name?.let { MyAppData.getLocalizedCityName(city, it) }

            if (name != null) {
                if (name.isNotEmpty()) fragment.checkCarAvailability(name)
            }

            // The first city containing the name, ignoring case, that is not the booked city is
            // chosen; moveCamera is false only during setCity.
            Global.cityList.filter {
                it.name.contains(city, true) && Global.userBooking.cityID != it.id
            }.let {
                if (it.isNotEmpty()) it[0] else null
            }?.let {
                fragment.moveCamera = false
                fragment.setCity(it)
            }
            fragment.moveCamera = true
        }
    }
}
