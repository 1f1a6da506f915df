/*
 * Report header for one booking's vehicle, as read by Gson: the car and agreement identifiers, the
 * checklists recorded at check-out and check-in, and the main list of checklist items.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class Dataview {
    @SerializedName("make")
    val make: String = ""
    @SerializedName("car_name")
    val car_name: String = ""
    @SerializedName("agreement_number")
    val agreement_number: String = ""
    @SerializedName("plate_number")
    val plate_number: String = ""
    @SerializedName("serial_number")
    val serialNumber: String = ""
    /**
     * The ids use private setters, so outside code only reads them, while Gson fills them through
     * the fields.
     */
    @SerializedName("car_id")
    var carID: Long = 0
        private set
    @SerializedName("booking_id")
    var bookingID: Long = 0
        private set
    @SerializedName("user_id")
    var userID: Long = 0
        private set
    @SerializedName("check_list_out")
    var check_list_out: CheckListOut? = null
        private set
    @SerializedName("check_list_in")
    var check_list_in: CheckListIn? = null
        private set
    @SerializedName("vehicle_list_main")
    val items: ArrayList<DataReportArray> = arrayListOf()
}
