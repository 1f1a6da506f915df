/*
 * Applies a looked-up address to the return booking on the UI thread. It fills the address field,
 * stores the coordinates, sets the self and airport return IDs to 0, then settles the map city.
 * Return city 11 gets a polygon check against that city's boundary, and any other city is set
 * directly.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.utils.Global

internal class AddressResultHandler(private val host: ReturnLocationFragment, private val searchedLocation: SearchedLocation, private val latLng: LatLng?) : Function1<ReturnLocationFragment, Unit> {
    override fun invoke(it: ReturnLocationFragment) {
        host.addressET?.setText(searchedLocation.getmFeatureName())
        // Read back from the field, so the booking holds exactly the text shown.
        host.locationAC!!.booking.returnLocationAddress = host.addressET?.text.toString()
        host.locationAC!!.booking.returnLat = latLng?.latitude ?: 0.0
        host.locationAC!!.booking.returnLong = latLng?.longitude ?: 0.0
        host.locationAC!!.booking.returnLatLong = "${latLng?.latitude},${latLng?.longitude}"
        host.locationAC!!.booking.selfReturnID = 0
        host.locationAC!!.booking.airportReturnID = 0
        host.setAirPortBooking(latLng!!)
        // Resolve the city name and check it against the return city's polygon
        try {
            // The match is case-insensitive. For Al Ruways the sub-locality is used as the city,
            // otherwise the locality, and a missing value becomes an empty string.
            val cityName = if (searchedLocation.getmFeatureName().contains("Al Ruways", true)) {
                searchedLocation.getmSubLocality() ?: ""
            } else {
                searchedLocation.getmLocality() ?: ""
            }
            if (host.locationAC?.booking?.returnCityID == 11){
                // Takes the first country that has a city with the return city ID, then keeps only
                // that country's cities with the same ID.
                val cityList = Global.countryListWithCities.filter { country ->
                    country.cities.any { city ->
                        host.locationAC?.booking?.returnCityID == city.id
                    }
                }[0].cities.filter { city -> host.locationAC?.booking?.returnCityID == city.id }

                Log.d(host.TAG, "cityList: $cityList")

                //Perform City Polygon Check
                host.CheckCitiesBoundries(
                    cityList[0].city_polygons?.coordinates,
                    latLng,
                    cityName
                )
            } else {
                host.setMapCity(cityName, false)
            }
        } catch (exception: NullPointerException) {
            // Only NullPointerException is caught here, and it is printed rather than rethrown.
            exception.printStackTrace()
        }
    }
}
