/*
 * Hides loading and logs the bad-token exception under the tag "WindowManagerBad". It returns
 * Log.e's int result so callers can use it as an expression.
 */
package com.lanvaria.conference463383.dashboard

import android.util.Log
import android.view.WindowManager

internal fun MainActivity.logWindowManagerError(e: WindowManager.BadTokenException): Int {
    dismissLoading()
    return Log.e("WindowManagerBad", e.toString())
}
