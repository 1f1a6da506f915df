/*
 * A heuristic root check combining build tags and file probes, where either signal alone makes
 * isDeviceRooted true.
 */
package com.lanvaria.conference463383.utils

import android.os.Build
import java.io.File

/**
 * Root detection for the splash screen: a build signed with test keys, or an su binary (or the
 * Superuser app) in one of the usual places.
 */
object RootUtil {
    private val suPaths = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su"
    )

    @JvmStatic
    fun isDeviceRooted(): Boolean = hasTestKeys() || hasSuBinary()

    /**
     * Build.TAGS may be null; the == true comparison turns that into false.
     */
    private fun hasTestKeys(): Boolean = Build.TAGS?.contains("test-keys") == true

    /**
     * Only existence is checked, and any one path being present counts.
     */
    private fun hasSuBinary(): Boolean = suPaths.any { File(it).exists() }
}
