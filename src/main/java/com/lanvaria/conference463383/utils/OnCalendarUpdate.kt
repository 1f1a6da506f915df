/*
 * A single-method callback, so Kotlin callers can pass a lambda.
 */
package com.lanvaria.conference463383.utils

import java.util.Calendar

/** The date (and time) a picker dialog returned, with its formatted text. */
fun interface OnCalendarUpdate {
    fun onCalendarUpdate(calendar: Calendar, formattedString: String?)
}
