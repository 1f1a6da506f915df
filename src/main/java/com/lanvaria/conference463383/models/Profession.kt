/*
 * Gson model of a profession with a name, id, active flag and category id; toString returns the
 * object as JSON from GsonFactory's simple Gson.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory

class Profession {

    @SerializedName("name") var name: String? = ""

    @SerializedName("id") var ID: Long = 0

    @SerializedName("is_active") var is_active: Boolean = false

    /**
     * Category id is a String here, unlike the Long ID.
     */
    @SerializedName("profession_cat_id") var profession_cat_id: String= ""

    override fun toString():String {

        val json = GsonFactory.getSimpleGson().toJson(this)
        return json
    }
}
