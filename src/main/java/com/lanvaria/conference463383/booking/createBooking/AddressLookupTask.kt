/*
 * Background step of an Anko async call: looks up a SearchedLocation for the stored coordinates,
 * then hands it to AddressResultHandler on the UI thread.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class AddressLookupTask(private val latLng: LatLng, private val host: ReturnLocationFragment) : Function1<AnkoAsyncContext<ReturnLocationFragment>, Unit> {
    override fun invoke(asyncContext: AnkoAsyncContext<ReturnLocationFragment>) {
        val searchedLocation = Global.getAddressFromLatLong(latLng, host.context)
        // Views are only touched inside the posted handler.
        asyncContext.uiThread(AddressResultHandler(host, searchedLocation, latLng))
    }
}
