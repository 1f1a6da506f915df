package com.lanvaria.conference463383.booking.collectionBooking

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Reverse geocoding runs off the main thread; the result goes to AddressFoundUpdate through uiThread,
 * since that step updates views.
 */
class OnCameraIdleAsync(
    val latLng: LatLng,
    val fragment: CollectionLocationFragment
) : (AnkoAsyncContext<CollectionLocationFragment>)->Unit {
    override fun invoke(it: AnkoAsyncContext<CollectionLocationFragment>) {
        val addressFound: SearchedLocation = Global.getAddressFromLatLong(latLng, fragment.context)
        it.uiThread(AddressFoundUpdate(fragment,addressFound,latLng))
    }

}
