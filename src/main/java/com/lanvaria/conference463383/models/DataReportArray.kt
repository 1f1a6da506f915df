/*
 * One checklist item line read by Gson: the item id, a name, the is_in and is_out flags stored as
 * ints, and an availability flag that defaults to true.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class DataReportArray {
    var name: String = "Name"
    @SerializedName("is_in")
    var isIn: Int = 0
        private set
    @SerializedName("is_out")
    var isOut: Int = 0
        private set
    @SerializedName("item_id")
    var itemID: Int = 0
    var is_available: Boolean = true
}
