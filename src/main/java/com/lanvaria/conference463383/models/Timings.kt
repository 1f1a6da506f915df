/*
 * Serializable, Gson-mapped timing row with area, day and record ids, plus open and close times
 * kept as strings that default to empty.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Timings : Serializable {
    @SerializedName(value = "area_id")
    var area_id = 0

    @SerializedName(value = "id")
    var id = 0

    @SerializedName(value = "day_id")
    var day_id = 0

    @SerializedName(value = "open_time")
    var open_time = ""

    @SerializedName(value = "close_time")
    var close_time = ""
}
