/*
 * Gson maps the hash_type JSON object onto HashType; a missing object leaves hashType null, and a
 * missing hashtags array keeps the empty list.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.google.gson.annotations.SerializedName

/**
 * Details of a pinned map marker: hashType lists the ids of the calendar day events that apply to
 * it.
 */
class PinDetailsViewData {
    @SerializedName("hash_type")
    var hashType: HashType? = null

    class HashType {
        @SerializedName("hashtags")
        var hashtags: ArrayList<Int> = ArrayList()
    }
}
