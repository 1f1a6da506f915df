/*
 * Gson mapping of one search-data time slot: open and close times, delivery charge, and the surge
 * and airport rent percentages read by updatesliderview.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.google.gson.annotations.SerializedName

class Timings {
    @SerializedName("airport_rent")
    var AirportRent:Int = 0
    @SerializedName("surge_percent")
    var surge_percent:Int=0
    @SerializedName("delivry_charge")
    var delivry_charge:Double?=0.0
    @SerializedName("open_time")
    var open_time:String = ""
    @SerializedName("close_time")
    var close_time:String = ""
}
