/*
 * Sorts pickup points by their distance from a fixed source point.
 */
package com.lanvaria.conference463383.utils

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.conference463383.models.Location

/** Orders pickup locations by straight-line distance from sourceLocation, nearest first. */
class SortPickupLocations(private val sourceLocation: LatLng) : Comparator<Location> {
    /**
     * Equal distances give 0, so a stable sort keeps their original order; the distances are
     * recomputed on every comparison.
     */
    override fun compare(first: Location, second: Location): Int =
        distanceTo(first).compareTo(distanceTo(second))

    private fun distanceTo(location: Location): Float {
        val result = FloatArray(1)
        // distanceBetween writes metres into result[0], and a one-slot array skips the bearings.
        android.location.Location.distanceBetween(
            sourceLocation.latitude, sourceLocation.longitude,
            Global.getDouble(location.lat), Global.getDouble(location.longtitude), result
        )
        return result[0]
    }
}
