/*
 * A function object passed to Anko's doAsync for ReturnLocationFragment. It resolves the point to
 * a SearchedLocation with Global.getAddressFromLatLong off the UI thread. Then, on the UI thread,
 * it fills the fragment's address field and copies the address, coordinates and "lat,long" string
 * into the return fields of locationAC.booking. Last, it clears the self and airport return IDs
 * and runs the airport check, which must come after that clearing.
 */
package com.lanvaria.conference463383.booking.createBooking

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.SearchedLocation
import com.lanvaria.conference463383.utils.Global
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

// Looks up the address in the background, then stores it as the booking's return location on the UI thread.
internal class ReturnAddressLookup(
    private val latLng: LatLng?,
    private val fragment: ReturnLocationFragment
) : (AnkoAsyncContext<ReturnLocationFragment>) -> Unit {
    /**
     * Runs on a background thread, so the address lookup does not block the UI; the views are only
     * touched inside uiThread.
     */
    override fun invoke(p1: AnkoAsyncContext<ReturnLocationFragment>) {
        val returnAddress: SearchedLocation = Global.getAddressFromLatLong(latLng, fragment.context)
        p1.uiThread {
            fragment.showNoGoAreaLayout(latLng)
            fragment.addressET?.setText(returnAddress.getmFeatureName())
            // The address is read back from the field rather than from returnAddress, so the
            // booking holds exactly the text just shown.
            fragment.locationAC!!.booking.returnLocationAddress = fragment.addressET?.text.toString()
            // A null point is stored as 0.0 for both latitude and longitude.
            fragment.locationAC!!.booking.returnLat = latLng?.latitude ?: 0.0
            fragment.locationAC!!.booking.returnLong = latLng?.longitude ?: 0.0
            // Stored as "latitude,longitude", for example "12.5,77.6".
            fragment.locationAC!!.booking.returnLatLong = "${latLng?.latitude},${latLng?.longitude}"
            // Zeroing both IDs makes the return a free address; any airport ID has to come from
            // setAirPortBooking below.
            fragment.locationAC!!.booking.selfReturnID = 0
            fragment.locationAC!!.booking.airportReturnID = 0
            Log.e("Address Found", "" + returnAddress)

            // The airport check only runs for a real point, after the IDs above are zeroed.
            if (latLng != null) {
                fragment.setAirPortBooking(latLng)
            }
        }
    }
}
