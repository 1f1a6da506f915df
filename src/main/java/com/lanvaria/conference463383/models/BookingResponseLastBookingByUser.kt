/*
 * Reply wrapper for a user's last booking; data stays null when the reply has no data key.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class BookingResponseLastBookingByUser {
    @SerializedName("message")
    var message: String = ""

    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("data")
    var data: LastBookingData? = null
}
