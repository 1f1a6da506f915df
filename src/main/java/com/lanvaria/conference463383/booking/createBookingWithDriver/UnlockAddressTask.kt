/*
 * Built to be passed to doAsync as its task. Global.getAddressFromLatLong geocodes latLng on the
 * background thread, then uiThread puts the feature name into addressET. The booking then receives
 * that address, the coordinates and the "lat,lng" string. No city, spinner or airport zone is
 * touched.
 */
package com.lanvaria.conference463383.booking.createBookingWithDriver

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class UnlockAddressTask(private val latLng: LatLng, val outer: DeliveryLocationDriverFragment):(AnkoAsyncContext<DeliveryLocationDriverFragment>) -> Unit{
    override fun invoke(p1: AnkoAsyncContext<DeliveryLocationDriverFragment>) {
        val location1: SearchedLocation = Global.getAddressFromLatLong(latLng, outer.context)
        p1.uiThread {
            outer.addressET.setText(location1.getmFeatureName())
            outer.locationAC!!.booking.deliveryLocationAddress = outer.addressET.text.toString()
            outer.locationAC!!.booking.deliveryLat = latLng.latitude
            outer.locationAC!!.booking.deliveryLong = latLng.longitude
            outer.locationAC!!.booking.deliveryLatLong = "" + latLng.latitude + "," + latLng.longitude
        }
    }

}
