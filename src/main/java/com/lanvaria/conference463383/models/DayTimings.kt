/*
 * Holds an open and a close time string for each weekday from Friday through Thursday; as a data
 * class it gets value equality, copy and toString, and every field defaults to an empty string.
 */
package com.lanvaria.conference463383.models

data class DayTimings(
        var friday_open_time: String? = "",
        var friday_close_time: String? = "",
        var sat_open_time: String? = "",
        var sat_close_time: String? = "",
        var sun_open_time: String? = "",
        var sun_close_time: String? = "",
        var mon_open_time: String? = "",
        var mon_close_time: String? = "",
        var tues_open_time: String? = "",
        var tues_close_time: String? = "",
        var wed_open_time: String? = "",
        var wed_close_time: String? = "",
        var thur_open_time: String? = "",
        var thur_close_time: String? = ""
)
