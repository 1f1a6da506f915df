/*
 * Receives an English city name and makes the first Global.cityList entry whose name contains it
 * (ignoring case) the booking city. It then loads that city's pickup locations and resolves
 * deliverCity from Global.countryListWithCities, also copying it to Global. An empty name changes
 * nothing.
 */
package com.lanvaria.conference463383.booking.createBookingWithDriver

import android.util.Log
import com.lanvaria.conference463383.utils.Global

internal class CityResultCallback(private val outer: DeliveryLocationDriverFragment):(String) ->Unit{
    override fun invoke(it: String) {
         Log.e("City", ": $it")

        if (it.isNotEmpty()) {
            for (city in Global.cityList) {
                if (city.name.contains(it, true)) {
                    outer.moveCamera = false
                    outer.locationAC!!.booking.cityID = city.id
                    try{
                        outer.shimmerview?.startShimmer()
                        outer.getLocations(city.id)
                        outer.locationAC?.let {
                            // first throws when the country or city is missing. The catch logs it,
                            // so updateDateAndTime is not set.
                            val country = Global.countryListWithCities.first {x-> x.id == city.countryID.toLong() }
                            it.deliverCity = country.cities.first { x->city.id==x.id }
                        }
                        Global.deliverCity = outer.locationAC?.deliverCity
                        outer.locationAC!!.updateDateAndTime = true
                    }  catch (e:Exception){
                        Log.e("Ex",e.toString())
                    }

                    break
                }
            }
            outer.moveCamera = true
        }
    }
}
