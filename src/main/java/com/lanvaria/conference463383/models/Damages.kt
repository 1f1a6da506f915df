/*
 * Describes one recorded vehicle damage as read from JSON by Gson: the names of the damage, side
 * and sub-side, remarks, their ids and the attached images.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class Damages {
    @SerializedName("damage_name")
    val damage_name: String = ""
    @SerializedName("vehicle_sub_side_name")
    val vehicle_sub_side_name: String = ""
    @SerializedName("side_name")
    val side_name: String = ""
    @SerializedName("remarks")
    val remarks: String = ""
    /**
     * The ids have private setters, so outside code only reads them, while Gson fills them through
     * the fields.
     */
    @SerializedName("vehicle_damage_id")
    var vehicle_damage_id: Int = 0
        private set

    @SerializedName("vehicle_sub_side_id")
    var vehicle_sub_side_id: Int = 0
        private set

    @SerializedName("vehicle_side_id")
    var vehicle_side_id: Int = 0
        private set

    @SerializedName("images")
    var imagesarray: ArrayList<Image>? = null
        private set
}
