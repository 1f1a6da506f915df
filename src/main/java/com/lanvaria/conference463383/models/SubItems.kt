/*
 * Gson maps each JSON key to the property of the same name. As a data class, equality and copy
 * cover all seven fields. Ratings are strings and ids are nullable ints, but parent_feedback_id
 * defaults to 0, not null.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class SubItems (
    @SerializedName("title")
    var title: String = "",

    @SerializedName("title_ar")
    var title_ar: String = "",

    @SerializedName("from_rating")
    var from_rating: String? = null,

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("city_id")
    var city_id: Int? = null,

    @SerializedName("to_rating")
    var to_rating: String? = null,

    @SerializedName("parent_feedback_id")
    var parent_feedback_id: Int? = 0

    )
