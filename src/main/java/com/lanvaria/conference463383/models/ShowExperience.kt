/*
 * Describes an experience entry with two titles, a rating range held as strings, an id, a parent
 * id and nested sub-items.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no SerializedName, so Gson maps it under its own name; it starts false, and
 * parent_feedback_id starts at 0 rather than null.
 */
data class ShowExperience(

        @SerializedName("title")
        var title: String = "",

        @SerializedName("title_ar")
        var title_ar: String = "",

        @SerializedName("from_rating")
        var from_rating: String? = null,

        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("to_rating")
        var to_rating: String? = null,

        @SerializedName("parent_feedback_id")
        var parent_feedback_id: Int? = 0,

        @SerializedName("sub_items")
        var sub_items: ArrayList<SubItems> = arrayListOf(),

        var isSelected: Boolean? = false
)
