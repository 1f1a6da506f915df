/*
 * Read-only check-in record for a booking. It holds checklist items, damage groups, and remarks,
 * date, fuel, time and km as strings.
 */
package com.lanvaria.conference463383.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CheckListIn {
    /**
     * Private setters leave Gson, which writes fields by reflection, as the only outside source of
     * these values.
     */
    @SerializedName("booking_id")
    var bookingID: Long = 0
        private set

    @SerializedName("check_list_items")
    var checkListItems: ArrayList<CheckListItem>? = null
        private set

    @SerializedName("check_list_damage")
    var checkListDamage: ArrayList<CheckListDamage>? = null
        private set

    @SerializedName("remarks_in")
    val remarks_in: String = ""

    @SerializedName("date_in")
    val date_in: String = ""

    @SerializedName("fuel_in")
    val fuel_in: String = ""

    @SerializedName("time_in")
    val time_in: String = ""

    @SerializedName("km_in")
    val km_in: String = ""

}
