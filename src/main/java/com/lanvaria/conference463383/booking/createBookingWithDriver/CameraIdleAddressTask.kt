/*
 * Built to be passed to doAsync as its task. Global.getAddressFromLatLong geocodes latLng on the
 * background thread, and all view and booking work runs later in uiThread. There the feature name
 * becomes the address and latLng becomes the delivery coordinates, and setAirPortBooking re-tests
 * the airport zones. The locality then goes through GenUtil.getCityNameInEnglish twice. The first
 * lookup sets the booking city. The second goes through setMapCity and sets currentCityName and
 * returnCityID.
 */
package com.lanvaria.conference463383.booking.createBookingWithDriver

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.booking.createBooking.LocationAndTimeAC
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class CameraIdleAddressTask (private val latLng: LatLng,private val outer: DeliveryLocationDriverFragment):(AnkoAsyncContext<DeliveryLocationDriverFragment>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<DeliveryLocationDriverFragment>) {
        val location1: SearchedLocation =
                Global.getAddressFromLatLong(latLng, outer.context)
        p1.uiThread {
            Log.e(
                    "Address Found",
                    "" + location1.getmLocality()
            )
            outer.addressET.setText(location1.getmFeatureName())
            outer.locationAC!!.booking.deliveryLocationAddress =
                    outer.addressET.text.toString()
            outer.locationAC!!.booking.deliveryLat = latLng.latitude
            outer.locationAC!!.booking.deliveryLong = latLng.longitude
            // Stored as "lat,lng" with no space, so 24.5 and 54.4 give "24.5,54.4".
            outer.locationAC!!.booking.deliveryLatLong =
                    "" + latLng.latitude + "," + latLng.longitude
            GenUtil.getCityNameInEnglish(
                    location1.getmLocality(), outer.apiService
            ) { deliveryCity: String ->
                if (deliveryCity.isNotEmpty()) {
                    // First matching city that differs from the current booking city
                    for (city in Global.cityList) {
                        if (city.name.contains(deliveryCity, true) && Global.userBooking.cityID != city.id) {
                            outer.moveCamera = false
                            outer.locationAC!!.booking.cityID = city.id
                            Global.userBooking.cityID = city.id
                            break
                        }
                    }
                    outer.moveCamera = true
                }
            }
            outer.setAirPortBooking(latLng)
            var cityName = ""
            try {
                // A feature name containing "Al Ruways" (ignoring case) uses the sub-locality
                // instead of the locality. A null result leaves cityName empty, and the empty name
                // is still passed on.
                val foundName: String? =
                        if (location1.getmFeatureName().contains(
                                        "Al Ruways",
                                        true
                                )
                        ) {
                            location1.getmSubLocality()
                        } else {
                            location1.getmLocality()
                        }
                if (foundName != null) cityName = foundName
                outer.setMapCity(cityName, false)
            } catch (np: NullPointerException) {
                np.printStackTrace()
            }
            GenUtil.getCityNameInEnglish(cityName, outer.apiService) { deliveryCity: String ->
                if (deliveryCity.isNotEmpty()) {
                    LocationAndTimeAC.currentCityName = deliveryCity
                    // If no city is found, returnCityID is left unchanged, but currentCityName is
                    // set either way.
                    val city = Global.cityList.firstOrNull {
                        it.name.contains(deliveryCity, true) && Global.userBooking.cityID != it.id
                    }
                    if (city!=null) {
                        outer.moveCamera = false
                        outer.locationAC?.booking?.returnCityID = city.id
                    }
                    outer.moveCamera = true
                }
            }
        }
    }
}
