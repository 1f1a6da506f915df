/*
 * Small user payload whose id is a string, unlike User's Long. app_language defaults to 1, and
 * toString renders the object as JSON.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class UserCallResponse {
    @SerializedName("id")
    var ID: String = ""

    @SerializedName("user_source1")
    var user_source1: String = ""

    @SerializedName("app_language")
    var app_language: Int = 1

    override fun toString(): String = GsonFactory.getSimpleGson().toJson(this)
}
