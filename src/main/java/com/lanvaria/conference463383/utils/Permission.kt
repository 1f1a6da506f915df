/*
 * Checks the runtime location permissions without requesting them.
 */
package com.lanvaria.conference463383.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object Permission {
    /** True when both the fine and the coarse location permissions are granted. */
    @JvmStatic
    fun checkCurrentLocationPermission(context: Context?): Boolean {
        // A null context, such as one from a detached fragment, reports the permissions as
        // missing.
        if (context == null) return false
        // Both are required, so a user who granted only approximate location gets false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
