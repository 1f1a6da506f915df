/*
 * Data class of message fields: body, title, action type, source and error text, plus user and
 * booking ids and integer failure and delivery flags. Each property has an explicit snake_case
 * JSON key and an empty or zero default.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class OneSignalModel(
    @SerializedName("body")
    var body: String = "",
    @SerializedName("action_type")
    var action_type: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("source")
    var source: String = "",
    @SerializedName("error_message")
    var error_message: String = "",
    @SerializedName("user_id")
    var user_id: Long = 0L,
    @SerializedName("is_failure")
    var is_failure: Int = 0,
    @SerializedName("has_delivered")
    var has_delivered: Int = 0,
    @SerializedName("booking_id")
    var booking_id: Long = 0
)
