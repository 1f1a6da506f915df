/*
 * Serializable record of one past booking, so it can travel in Bundles or Intents; only cars has a
 * fixed JSON key, and it stays null when absent.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class BookingHistory : Serializable {
    var amount: Double = 0.0
    var car_id: Int = 0
    var driver_id: Long = 0
    var status: Int = 0
    var return_time_string = ""
    var deliver_date = ""
    var currency = ""
    var deliver_time_string = ""
    var return_date = ""
    var is_subscription: Int = 0
    var rental_type_id: Int = 0
    var contract_end_date: String = ""
    @SerializedName("cars")
    var cars: ArrayList<CarResponse>? = null
    var id: Long = 0
}
