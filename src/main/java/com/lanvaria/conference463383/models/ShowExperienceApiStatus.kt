/*
 * Wraps a list of ShowExperience entries with a status flag and message; the list starts empty.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

data class ShowExperienceApiStatus(
    @SerializedName("status")
    var status: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: ArrayList<ShowExperience> =
        arrayListOf()
)
