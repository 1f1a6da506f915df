/*
 * Buffer settings: daily, weekly and monthly minutes plus a radius in kilometres.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class BufferTimeValue {
    @SerializedName("id")
    var ID: Int = 0

    @SerializedName("daily_buffer_minutes")
    var dailyBufferMint: Int?= 0

    @SerializedName("weekly_buffer_minutes")
    var weeklyBufferMint: Int? = 0

    @SerializedName("monthly_buffer_minutes")
    var monthlyBufferMint: Int? = 0

    @SerializedName("buffer_radius_km")
    var BufferRadius: Int? = 0
}
