/*
 * Gson-mapped response wrapper holding a nullable status, a message and a list of configuration
 * entries, each defaulting to empty.
 */
package com.lanvaria.conference463383.changeCollectionDeliveryLocation.model

import com.google.gson.annotations.SerializedName
import com.lanvaria.conference463383.additionaldriver.utils.GsonFactory
import java.io.Serializable

class ChangeLocationConfiguration : Serializable {
    @SerializedName("status")
    var status: Boolean? = null

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: ArrayList<ChangeLocationConfigurationData> = arrayListOf()

    override fun toString(): String {
        // Serializes the whole object, every data entry included, back to JSON.
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
