/*
 * Holds an arrival time string that Gson reads from the JSON field arrival_time.
 */
package com.lanvaria.conference463383.booking.extendBooking

import com.google.gson.annotations.SerializedName

data class ArriveTime(
    @SerializedName("arrival_time")
    var arrivalTime: String? = null
)
