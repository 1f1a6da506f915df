/*
 * Maps a user's push-notification registration, including the registration and subscription ids,
 * to the server's JSON keys through @SerializedName.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class FcmUser {
    @SerializedName("user")
    var userID : Long = 0

    @SerializedName("active")
    var active : Boolean = false

    @SerializedName("name")
    var username: String? = ""

    @SerializedName("registration_id")
    var fcmKey : String = ""

    @SerializedName("one_signal_subscription_id")
    var oneSignalSubId : String = ""

    /**
     * Serializes the object with the shared simple Gson instance, so logs show the same key names
     * that are used on the wire.
     */
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }

}
