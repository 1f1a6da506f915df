/*
 * Checks whether a location provider is switched on, independent of any permission.
 */
package com.lanvaria.conference463383.utils

import android.content.Context
import android.location.LocationManager

/** True when the GPS or the network location provider is switched on. */
fun canGetLocation(context: Context): Boolean {
    // A missing location service counts as location being off.
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}
