/*
 * Applies a map point as the delivery location after the switch back to delivery mode. It
 * reverse-geocodes the point, puts the feature name in the fragment's address field on the main
 * thread, and copies address and coordinates into the booking with pickup and airport ids cleared.
 * Finally it rechecks airport polygons.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.utils.Global
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeliveryLocationUnlockAction(
    private val latLng: LatLng,
    private val fragment: DeliveryLocationFragment
) {

    suspend fun run() {
        val address = Global.getAddressFromLatLong(latLng, fragment.context)
        withContext(Dispatchers.Main) {
            fragment.addressET?.setText(address.getmFeatureName())
        }
        fragment.locationAC?.booking?.apply {
            deliveryLocationAddress = fragment.addressET?.text.toString()
            deliveryLat = latLng.latitude
            deliveryLong = latLng.longitude
            deliveryLatLong = "${latLng.latitude},${latLng.longitude}"
            selfPickupID = 0
            airportID = 0
        }
        fragment.setAirPortBooking(latLng)
    }
}
