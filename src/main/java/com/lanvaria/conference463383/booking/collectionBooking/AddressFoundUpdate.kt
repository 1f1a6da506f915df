/*
 * Copies a geocoded search result into the fragment's return booking. The feature name fills the
 * address field and the booking address. The point is stored both as separate coordinates and as
 * text.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.SearchedLocation

class AddressFoundUpdate(
    private val owner: CollectionLocationFragment,
    private val addressFound: SearchedLocation?,
    private val latLng: LatLng
): Function1<CollectionLocationFragment, Unit>{
    override fun invoke(it: CollectionLocationFragment) {
        owner.addressET!!.text = addressFound!!.getmFeatureName()
        owner.locationAC!!.booking.returnLocationAddress = ""+owner.addressET!!.text.toString()
        owner.locationAC!!.booking.returnLat = latLng.latitude
        owner.locationAC!!.booking.returnLong = latLng.longitude
        // For example, 51.5 and -0.12 give "51.5,-0.12".
        owner.locationAC!!.booking.returnLatLong =
            "${latLng.latitude},${latLng.longitude}"
        val city = addressFound.getmLocality()
        // A null locality is passed as an empty string.
        owner.setMapCity(city ?: "", true)
        owner.setAirPortBooking(latLng)
    }
}
