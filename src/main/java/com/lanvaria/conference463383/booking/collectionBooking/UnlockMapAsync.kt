/*
 * Background half of a point lookup, run as an Anko doAsync body. It fetches a SearchedLocation
 * for the point through Global.getAddressFromLatLong, then passes the fragment, point and result
 * to UnlockMapUi on the main thread through uiThread.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class UnlockMapAsync(
    val latLng: LatLng,
    val fragment: CollectionLocationFragment
) : (AnkoAsyncContext<CollectionLocationFragment>)->Unit {
    override fun invoke(it: AnkoAsyncContext<CollectionLocationFragment>) {
        val addressFound: SearchedLocation = Global.getAddressFromLatLong(latLng, fragment.context)
        it.uiThread(UnlockMapUi(fragment,latLng,addressFound))
    }

}
