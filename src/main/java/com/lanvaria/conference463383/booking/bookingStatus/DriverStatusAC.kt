package com.lanvaria.conference463383.booking.bookingStatus

import android.animation.ValueAnimator
import android.location.Location
import android.view.animation.LinearInterpolator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Slides the marker to the destination over one second and turns it toward the destination's
 * bearing. A null marker does nothing.
 */
public fun animateMarker(destination: Location, marker: Marker?) {

    if (marker != null) {
        val startPosition = marker.position
        val endPosition = LatLng(destination.latitude, destination.longitude)

        val startRotation = marker.rotation
        val latLngInterpolator: LatLngInterpolator = LinearFixed()
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 1000 // duration 1 second
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            try {
                val v = animation.animatedFraction
                val newPosition =
                    latLngInterpolator.interpolate(v, startPosition, endPosition)
                marker.position = newPosition
                marker.rotation = computeRotation(v, startRotation, destination.bearing)
                // Centring the anchor makes the icon rotate about its middle.
                marker.setAnchor(0.5f, 0.5f)
            } catch (ex: java.lang.Exception) {
            }

        }
        valueAnimator.start()
    }

}

/**
 * Turns the shorter way. From 350 to 10 the step is +20, so halfway gives 0. From 10 to 350 the
 * step is -20, so halfway also gives 0.
 */
private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
    val normalizeEnd = end - start // rotate start to 0
    val normalizedEndAbs = (normalizeEnd + 360) % 360

    val direction: Float =
        (if (normalizedEndAbs > 180f) -1 else 1).toFloat() // -1 = anticlockwise, 1 = clockwise
    var rotation: Float
    if (direction > 0) {
        rotation = normalizedEndAbs
    } else {
        rotation = normalizedEndAbs - 360
    }

    var result = fraction * rotation + start
    return (result + 360) % 360
}
