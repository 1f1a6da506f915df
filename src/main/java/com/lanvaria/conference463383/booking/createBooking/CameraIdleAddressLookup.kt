/*
 * Runs once the map camera stops. It resolves the resting point to an address on the caller's
 * dispatcher and writes the feature name into the fragment's address field on Main. It then
 * decides whether to re-check the city by comparing against fragment.searchedLocation, which holds
 * the previous lookup. Depending on the booking's cityID, it either checks the point against that
 * city's polygon or calls setMapCity. Finally it asks for an English city name that updates
 * LocationAndTimeAC.currentCityName and may switch the fragment's city. searchedLocation is
 * replaced last, so the next run compares against this one.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import android.view.View
import android.widget.RadioButton
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.utils.GenUtil
import com.lanvaria.conference463383.utils.Global
import com.microsoft.appcenter.utils.HandlerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reverse-geocodes the camera's resting position, fills the address field, and runs the city
 * checks only when the locality has changed; the first lookup only names the city.
 */
class CameraIdleAddressLookup(
    private val latLng: LatLng,
    private val button: RadioButton,
    private val fragment: DeliveryLocationFragment,
) {

    /**
     * Must be called from a coroutine; only the two view updates are forced onto Main, and the
     * geocoding call runs wherever the caller runs.
     */
    suspend fun execute() {

        // Keeps its empty start value when the chosen locality field is null; that value still
        // reaches CheckCitiesBoundries, setMapCity and the name lookup.
        var address = ""
        val location = Global.getAddressFromLatLong(latLng, button.context)

        // The address widgets are touched only on the main thread, and the !! throws if the
        // fragment's views are not bound.
        withContext(Dispatchers.Main) {
            fragment.addressET!!.text = location.getmFeatureName()
            fragment.locationtypeRG!!.visibility = View.VISIBLE
        }

        location.apply {
            if (getmLocality() != null) {
                if (fragment.searchedLocation.getmLocality() != null) {
                    // With no locationAC or booking nothing here runs, but searchedLocation is
                    // still replaced at the end.
                    if (fragment.locationAC?.booking != null) {
                        // The city logic runs when the locality differs from the previous lookup,
                        // and on every idle event while returnCityID is 11 or 2, even with the
                        // same locality.
                        if (fragment.searchedLocation.getmLocality() != getmLocality() ||
                            (fragment.locationAC?.booking != null &&
                                    (fragment.locationAC?.booking?.returnCityID == 11 ||
                                            fragment.locationAC?.booking?.returnCityID == 2))
                        ) {
                            try {
                                // A feature name containing "Al Ruways" in any case uses the
                                // sub-locality instead of the locality; a null result leaves
                                // address unchanged.
                                address =
                                    (if (getmFeatureName().contains(
                                            "Al Ruways",
                                            true
                                        )
                                    ) getmSubLocality() else getmLocality()) ?: address
                                // For cityID 11 the point is tested against that city's polygon
                                // coordinates, taken from the first country listing the city;
                                // every other city goes to setMapCity with false.
                                if (fragment.locationAC?.booking?.cityID == 11) {
                                    val cityList = Global.countryListWithCities
                                    cityList
                                        .filter { country ->
                                            country.cities.any { city ->
                                                city.id
                                                    .equals(
                                                        fragment.locationAC?.booking?.let {
                                                            it.cityID
                                                        })
                                            }
                                        }[0].let { country ->
                                            Log.d(
                                                GenUtil.TAG,
                                                "cityList: " + country.cities.filter { city ->
                                                    city.id.equals(
                                                        fragment.locationAC?.booking?.let { it.cityID }
                                                    )
                                                })
                                            fragment.CheckCitiesBoundries(
                                                country.cities.filter { city ->
                                                    city.id.equals(
                                                        fragment.locationAC?.booking?.let { it.cityID }
                                                    )
                                                }[0].city_polygons?.coordinates,
                                                latLng,
                                                address
                                            )
                                        }
                                } else {
                                    fragment.setMapCity(address, false)
                                }
                            } catch (ex_: NullPointerException) {
                                // A NullPointerException in the city step is only printed, and the
                                // English-name lookup below still runs.
                                ex_.printStackTrace()
                            }

                            // The result arrives in a callback, and an empty name changes nothing.
                            GenUtil.getCityNameInEnglish(address, fragment.apiService) { cityName ->
                                if (cityName.isNotEmpty()) {
                                    LocationAndTimeAC.currentCityName = cityName

                                    // Takes the first city whose name contains the English name,
                                    // ignoring case, and which is not Global.userBooking's city;
                                    // if the name only matches the booked city, the result is null
                                    // and nothing switches.
                                    val originalCity = Global.cityList.filter {
                                        it.name.contains(
                                            cityName,
                                            true
                                        ) && Global.userBooking.cityID != it.id
                                    }.let {
                                        if (it.isNotEmpty()) {
                                            it[0]
                                        } else null
                                    }

                                    originalCity?.let {
                                        // moveCamera is cleared only while setCity runs, and it is
                                        // set back to true afterwards even when no city matched.
                                        fragment.moveCamera = false
                                        fragment.setCity(it)
                                        // The new returnCityID feeds the check above, so an id of
                                        // 11 or 2 makes later idle events redo the city logic.
                                        fragment.locationAC?.booking?.returnCityID = it.id
                                    }
                                    fragment.moveCamera = true
                                }
                            }
                        }
                    }
                } else {
                    // The first lookup has no earlier point to compare: it names the city the next
                    // button checks.
                    GenUtil.getCityNameInEnglish(getmLocality(), fragment.apiService) { cityName ->
                        if (cityName.isNotEmpty()) LocationAndTimeAC.currentCityName = cityName
                    }
                }
            }
        }
        // Posted to the UI thread after the checks, so every comparison in this run used the
        // earlier location.
        HandlerUtils.runOnUiThread {
            fragment.searchedLocation = location
        }
    }

}
