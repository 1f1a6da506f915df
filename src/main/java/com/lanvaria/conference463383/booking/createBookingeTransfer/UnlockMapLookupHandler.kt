/*
 * Reverse-geocodes a point inside an Anko async block and hands the result to
 * UnlockMapAddressHandler on the UI thread through Anko's uiThread. The callback is dropped if the
 * fragment reference is gone.
 */
package com.lanvaria.conference463383.booking.createBookingeTransfer

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class UnlockMapLookupHandler(private val latLng: LatLng, private val owner: DeliveryLocationKMFragment) : ((AnkoAsyncContext<DeliveryLocationKMFragment>) -> Unit) {
    override fun invoke(asyncContext: AnkoAsyncContext<DeliveryLocationKMFragment>) {
        val addressFound = Global.getAddressFromLatLong(latLng, owner.context)
        asyncContext.uiThread(UnlockMapAddressHandler(owner, addressFound, latLng))
    }

}
