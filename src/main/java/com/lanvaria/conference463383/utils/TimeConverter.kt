/*
 * Parses with a UTC formatter and prints with a device-zone formatter, so only the zone and the
 * layout change.
 */
package com.lanvaria.conference463383.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Turns the server's UTC time stamps ("yyyy-MM-dd HH:mm:ss", optionally with a "T" between date
 * and time) into the device's time zone for display. A value it cannot read is shown as given.
 */
class TimeConverter {
    fun convertServerTimeToLocal(serverTime: String?): String {
        // Null or empty input gives an empty string.
        if (serverTime.isNullOrEmpty()) return ""
        return try {
            val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // In a UTC+4 zone, a server 10:00:00 shows as 02:00 PM.
            input.timeZone = TimeZone.getTimeZone("UTC")
            // The T becomes a space, and anything after the first dot, such as fractional seconds,
            // is dropped before parsing.
            val date = input.parse(serverTime.replace('T', ' ').substringBefore('.')) ?: return serverTime
            val output = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH)
            output.timeZone = TimeZone.getDefault()
            output.format(date)
        } catch (e: Exception) {
            serverTime
        }
    }
}
