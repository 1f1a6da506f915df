/*
 * Runs as the background body of an Anko doAsync block: it reverse-geocodes one point to at most
 * one address, then hands the result to NoGoAreaCheck on the UI thread.
 */
package com.lanvaria.conference463383.booking.collectionBooking

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import android.location.Address

class GeocodeTask(
    private val geocoder: Geocoder,
    private val latLng: LatLng,
    private val owner: CollectionLocationFragment
) : Function1<AnkoAsyncContext<CollectionLocationFragment>, Unit> {
    override fun invoke(doAsync: AnkoAsyncContext<CollectionLocationFragment>) {
        val addresses = Ref.ObjectRef<List<Address>>()
        // This is a blocking lookup, so it runs off the UI thread; the last argument limits the
        // result to one address.
        addresses.element = geocoder.getFromLocation(
            latLng.latitude,
            latLng.longitude, 1
        )

        doAsync.uiThread(NoGoAreaCheck(owner, addresses, latLng))
    }
}
