/*
 * A generic reply envelope with a typed data payload, a message and a status that outside code can
 * read but cannot set.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class WebResponse<T> {
    @SerializedName("data")
    var data: T? = null
    @SerializedName("message")
    var message: String = ""
    @SerializedName("status")
    var status: Boolean = false
        private set
}
