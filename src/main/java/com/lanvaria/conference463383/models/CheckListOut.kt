/*
 * Check-out counterpart of CheckListIn. It has the same booking id, item list and damage list. It
 * adds remarks, image, signature, date, fuel, time and km strings, keyed with an _out suffix.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CheckListOut {
    @SerializedName("booking_id")
    var bookingID: Long = 0
        private set

    /**
     * These lists start as null, not empty, so an absent key leaves them null for callers.
     */
    @SerializedName("check_list_items")
    var checkListItems: ArrayList<CheckListItem>? = null
        private set

    @SerializedName("check_list_damage")
    var checkListDamage: ArrayList<CheckListDamage>? = null
        private set

    @SerializedName("remarks_out")
    val remarks_out: String = ""

    @SerializedName("image_out")
    val image_out: String = ""

    @SerializedName("signature_out")
    val signature_out: String = ""

    @SerializedName("date_out")
    val date_out: String = ""

    @SerializedName("fuel_out")
    val fuel_out: String = ""

    @SerializedName("time_out")
    val time_out: String = ""

    @SerializedName("km_out")
    val km_out: String = ""
}
