/*
 * Gson model for one chat message, where each @SerializedName maps a JSON key onto a property.
 * Every property is nullable, so keys missing from the payload stay null.
 */
package com.lanvaria.conference463383.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChatModel {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("booking_id")
    @Expose
    var bookingId: Long? = null

    @SerializedName("message_type")
    @Expose
    var messageType: String? = null

    @SerializedName("message")
    @Expose
    var chatMessage: String? = null

    @SerializedName("sender_user_id")
    @Expose
    var chatSenderId: Long? = null

    @SerializedName("reciever_user_id")
    @Expose
    var recieverUserid: Long? = null

    @SerializedName("created_on")
    @Expose
    var createOn: String? = null

    @SerializedName("driver_name")
    @Expose
    var driverName: String? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null
    /**
     * Declared val, but Gson fills it by reflection while deserializing.
     */
    @SerializedName("user_image")
    @Expose
    val userImage: String? = null
}
