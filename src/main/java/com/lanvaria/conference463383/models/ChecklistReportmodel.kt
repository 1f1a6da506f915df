/*
 * Response envelope of a Dataview payload, a status flag and a message. The data field has a
 * private setter, and toString renders the object as JSON via GsonFactory.getSimpleGson().
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

@Keep
class ChecklistReportmodel {
    @SerializedName("data")
    var data: Dataview? = null
        private set

    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String = ""

    override fun toString(): String = GsonFactory.getSimpleGson().toJson(this)
}
