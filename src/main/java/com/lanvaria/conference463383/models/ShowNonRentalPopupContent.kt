/*
 * Describes one popup content entry with its text, type, id and comments.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is_active maps to the Int property isActive, and content starts as an empty string.
 */
data class ShowNonRentalPopupContent(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("is_active")
    var isActive: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("comments")
    var comments: String? = null
)
