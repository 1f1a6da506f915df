/*
 * Takes a reverse-geocoded address for the point where the map camera stopped and writes it into
 * the owner's address field and booking. It then clears any pickup, airport and vendor choice and
 * re-checks the point for an airport. Finally it resolves the locality to an English city name,
 * which is handed to CameraIdleCityHandler.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.utils.GenUtil

internal class CameraIdleAddressHandler(private val addressFound: SearchedLocation, private val owner: DeliveryLocationKMFragment, private val latLng: LatLng) : ((DeliveryLocationKMFragment) -> Unit) {
    override fun invoke(it: DeliveryLocationKMFragment) {
        Log.e("Address Found", "" + addressFound.getmLocality())
        owner.addressET.setText(addressFound.getmFeatureName())
        // The value is read back from the field, so the booking holds exactly the text shown.
        owner.locationAC!!.booking.deliveryLocationAddress = owner.addressET.text.toString()
        owner.locationAC!!.booking.deliveryLat = latLng.latitude
        owner.locationAC!!.booking.deliveryLong = latLng.longitude
        // The same coordinates as one comma-joined string: latitude 24.5 and longitude 46.7 give
        // "24.5,46.7".
        owner.locationAC!!.booking.deliveryLatLong = "${latLng.latitude},${latLng.longitude}"
        owner.locationAC!!.booking.selfPickupID = 0
        owner.locationAC!!.booking.airportID = 0
        owner.locationAC!!.booking.vendorID = 0
        owner.locationAC!!.booking.selfPickupStatus = 0
        // This runs after the airport id is zeroed, so any airport match comes only from this
        // point.
        owner.setAirPortBooking(latLng)
        GenUtil.getCityNameInEnglish(addressFound.getmLocality(), owner.apiService, CameraIdleCityHandler(owner))
    }
}
