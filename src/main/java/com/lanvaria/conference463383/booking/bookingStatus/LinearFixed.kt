/*
 * Linearly interpolates between two map positions for marker animation. Latitude is blended
 * directly, and longitude goes the shorter way round the globe.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.google.android.gms.maps.model.LatLng

import kotlin.math.abs
import kotlin.math.sign

internal class LinearFixed : LatLngInterpolator {
    override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
        val lat = (b.latitude - a.latitude) * fraction + a.latitude
        var lngDelta = b.longitude - a.longitude
        // Take the shortest path across the 180th meridian.
        if (abs(lngDelta) > 180) {
            // For example, going from 170 to -170 gives a delta of -340, which becomes 20, so the
            // marker moves east across the meridian.
            lngDelta -= sign(lngDelta) * 360
        }
        val lng = lngDelta * fraction + a.longitude
        return LatLng(lat, lng)
    }
}
