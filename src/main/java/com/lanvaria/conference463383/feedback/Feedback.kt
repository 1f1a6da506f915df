/*
 * Gson-mapped feedback payload for one booking and user, holding the chosen feedback items under
 * user_nps_data and free text under comments; toString returns it as JSON.
 */
package com.lanvaria.conference463383.feedback

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

import java.util.ArrayList

class Feedback {
    @SerializedName("booking_id")
    var booking_id: Long = 0
    @SerializedName("user_id")
    var user_id: Long = 0
    @SerializedName("user_nps_data")
    var documents = ArrayList<FeedbackArrayList>()
    @SerializedName("comments")
    var additional_info: String = ""

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
