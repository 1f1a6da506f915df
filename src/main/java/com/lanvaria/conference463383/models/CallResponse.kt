/*
 * Generic call result carrying status, links, user and card details and flags, printed as JSON by
 * toString.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class CallResponse {
    @SerializedName("status")
    var status: String = ""
    @SerializedName("3d_url")
    var url: String = ""

    /**
     * The documents key is read into PROFILE_URL.
     */
    @SerializedName("documents")
    var PROFILE_URL: String= ""

    @SerializedName("user_image")
    var user_image: String = ""

    @SerializedName("id")
    var ID: String = ""

    var isDocumentAvailable: Boolean = false
    var isAdditionalInfoAvailable: Int = 0

    @SerializedName("user_id")
    var user_id: Long = 0
        set(value) {
            field = value
        }
        get() = field

    @SerializedName("card_token")
    var cardToken: String = ""

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }

    /**
     * Declared after toString, yet an ordinary property like those above.
     */
    var isPaymentCardAdded: Int = 0
    var message :String = ""
}
