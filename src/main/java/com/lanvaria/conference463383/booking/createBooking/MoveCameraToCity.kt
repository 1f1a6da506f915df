/*
 * Callback that centres the fragment's map on the given coordinates at DEFAULT_ZOOM; when the map
 * is null, both calls are skipped.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class MoveCameraToCity(private val fragment: DeliveryLocationFragment) : (Double, Double) -> Unit {
    override fun invoke(latitude: Double, longitude: Double) {
        LatLng(latitude, longitude).apply {
            fragment.map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    this,
                    fragment.DEFAULT_ZOOM
                )
            )
            // The instant move already sets this zoom, so the animated zoom to the same level
            // follows it.
            fragment.map?.animateCamera(CameraUpdateFactory.zoomTo(fragment.DEFAULT_ZOOM))
        }
    }
}
