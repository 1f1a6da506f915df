/*
 * Reply wrapper with status, message, the 3d_url link and a booking that starts empty, not null.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class BookingResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("3d_url")
    var url_3d: String = ""
    var data: Booking? = Booking()
}
