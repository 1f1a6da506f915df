/*
 * Hides the loading indicator and prints the given exception's stack trace, with no other
 * handling.
 */
package com.lanvaria.conference463383.dashboard

internal fun MainActivity.logBookingError(e: Exception) {
    dismissLoading()
    e.printStackTrace()
}
