/*
 * The contract for finding the position a given fraction of the way from a to b.
 */
package com.lanvaria.conference463383.booking.bookingStatus

import com.google.android.gms.maps.model.LatLng

internal interface LatLngInterpolator {

    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng
}
