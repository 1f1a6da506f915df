/*
 * Serializable record for one message, filled by Gson, with each field mapped to its JSON key
 * through @SerializedName. Every field starts as an empty string, so a key missing from the JSON
 * leaves "" rather than null.
 */
package com.lanvaria.conference463383.firebaseAndNotifications

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotificationModels : Serializable {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("user_id")
    var user_id: String = ""

    @SerializedName("booking_id")
    var booking_id: String = ""

    @SerializedName("summary")
    var summary: String = ""

    @SerializedName("summary_ar")
    var summaryAr: String = ""

    @SerializedName("created_on")
    var created_on: String = ""

    @SerializedName("body")
    var body: String = ""


}
