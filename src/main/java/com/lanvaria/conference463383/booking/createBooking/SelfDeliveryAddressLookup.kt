/*
 * Runs inside an Anko doAsync block. It resolves the LatLng to an address with
 * Global.getAddressFromLatLong off the UI thread, then hands the result to SelfDeliveryCityUpdate
 * on the UI thread, which Anko skips if the fragment is gone.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class SelfDeliveryAddressLookup(private val sydney: com.google.android.gms.maps.model.LatLng, private val fragment: DeliveryLocationFragment) : (AnkoAsyncContext<DeliveryLocationFragment>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<DeliveryLocationFragment>) {
        var AdressFound = Global.getAddressFromLatLong(sydney, fragment.getContext())
        doAsync.uiThread(com.lanvaria.conference463383.booking.createBooking.SelfDeliveryCityUpdate(AdressFound))
    }
}
