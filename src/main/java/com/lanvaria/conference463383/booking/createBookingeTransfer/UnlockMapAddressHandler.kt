/*
 * Applies a reverse-geocoded address to the owner after the map is unlocked. It fills the address
 * field, stores the point's coordinates in the booking, zeroes the pickup, airport, vendor and
 * self-pickup fields, and then re-checks the point for an airport. Unlike
 * CameraIdleAddressHandler, it does not look up the city.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.SearchedLocation

internal class UnlockMapAddressHandler(private val owner: DeliveryLocationKMFragment, private val addressFound: SearchedLocation, private val latLng: LatLng) : ((DeliveryLocationKMFragment) -> Unit) {
    override fun invoke(it: DeliveryLocationKMFragment) {
        owner.addressET.setText(addressFound.getmFeatureName())
        owner.locationAC!!.booking.deliveryLocationAddress = owner.addressET.text.toString()
        owner.locationAC!!.booking.deliveryLat = latLng.latitude
        owner.locationAC!!.booking.deliveryLong = latLng.longitude
        // Comma-joined form of the coordinates: latitude 24.5 and longitude 46.7 give "24.5,46.7".
        owner.locationAC!!.booking.deliveryLatLong = "${latLng.latitude},${latLng.longitude}"
        owner.locationAC!!.booking.selfPickupID = 0
        owner.locationAC!!.booking.airportID = 0
        owner.locationAC!!.booking.vendorID = 0
        owner.locationAC!!.booking.selfPickupStatus = 0
        owner.setAirPortBooking(latLng)
    }
}
