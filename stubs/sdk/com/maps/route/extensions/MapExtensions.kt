// Stand-in for the map route library's GoogleMap extensions (not served; there is no directions
// service here): the route is a straight polyline from source to destination on the map stand-in,
// and its duration assumes the travel mode's average speed.
package com.maps.route.extensions

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.maps.route.model.Distance
import com.maps.route.model.Duration
import com.maps.route.model.Legs
import com.maps.route.model.TravelMode
import java.util.Locale
import kotlin.math.roundToInt

fun GoogleMap.moveCameraOnMap(latLng: LatLng) {
    animateCamera(CameraUpdateFactory.newLatLng(latLng))
}

/**
 * mapsApiKey goes unused in this stub, which requests no directions.
 */
fun GoogleMap.drawRouteOnMap(
    mapsApiKey: String,
    context: Context,
    source: LatLng,
    destination: LatLng,
    color: Int,
    markers: Boolean,
    boundMarkers: Boolean,
    polygonWidth: Int,
    travelMode: TravelMode,
    getEta: (Legs?) -> Unit
) {
    addPolyline(PolylineOptions().add(source, destination).color(color).width(polygonWidth.toFloat()))
    if (markers) {
        addMarker(MarkerOptions().position(source))
        addMarker(MarkerOptions().position(destination))
    }
    if (boundMarkers) {
        val bounds = LatLngBounds.Builder().include(source).include(destination).build()
        animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }
    val result = FloatArray(1)
    Location.distanceBetween(source.latitude, source.longitude, destination.latitude, destination.longitude, result)
    val metres = result[0].roundToInt()
    // Real durations come from a directions service. Here, for example, 5000 m at the DRIVING
    // speed of 40 km/h gives 7.5 minutes, which rounds to 8 mins, with a floor of 1.
    val minutes = maxOf(1, (metres / 1000.0 / travelMode.kilometresPerHour * 60).roundToInt())
    val distanceText = if (metres < 1000) "$metres m" else String.format(Locale.US, "%.1f km", metres / 1000.0)
    val durationText = if (minutes < 60) "$minutes mins" else "${minutes / 60} h ${minutes % 60} mins"
    getEta(Legs(Distance(distanceText), Duration(durationText)))
}
