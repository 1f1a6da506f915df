/*
 * Links a driver to a booking and flags whether that driver is additional, with JSON keys set by
 * SerializedName.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class AdditionalDriverModel {
    @SerializedName("booking_id")
    var booking_id: Int = 0
    @SerializedName("driver_id")
    var driver_id:Int = 0
    @SerializedName("is_additional_driver")
    var is_additional_driver:Boolean = false
    @SerializedName("created_on")
    var created_on:String = ""
}
