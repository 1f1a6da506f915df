/*
 * Gson fills a day's id, name and Timings list, and the list starts empty; Java serialization of a
 * Day also needs each Timings element to be serializable.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class Day : Serializable {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("day_name")
    var day_name: String = ""

    @SerializedName("timings")
    var timings: ArrayList<Timings> = arrayListOf()
}
