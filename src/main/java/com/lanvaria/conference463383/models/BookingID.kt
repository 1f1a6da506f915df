/*
 * Cancellation request or reason entry for a booking whose toString returns JSON from the shared
 * simple Gson instance.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class BookingID {
    var reason: String = ""
    var user_id: Long = 0
    var reason_ar: String = ""
    var id: Long = 0
    var reason_id: Long = 0
    var description: String = ""
    var booking_id: Long = 0
    /**
     * Sent under the key Source and defaults to ANDROID unless set otherwise.
     */
    @SerializedName("Source")
    var source: String = "ANDROID"
    var cancel_reason_id: Int = 0
    var customer_appeal: String? = null
    var isSelected: Boolean = false

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
