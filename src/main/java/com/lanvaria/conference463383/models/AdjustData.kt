/*
 * Pairs an adjust_adid with a user id, both nullable and null by default. toString serializes the
 * object to JSON through GsonFactory's simple Gson.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class AdjustData {
    @SerializedName("adjust_adid")
    var adjust_adid: String? = null

    @SerializedName("user_id")
    var user_id: Long? = null

    override fun toString(): String {
        val gson = GsonFactory.getSimpleGson()
        return gson.toJson(this)
    }
}
