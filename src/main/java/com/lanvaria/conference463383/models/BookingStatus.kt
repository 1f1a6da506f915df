/*
 * Selectable status label whose title maps to the StatusTitle key and whose selection starts
 * false.
 */
package com.lanvaria.conference463383.models

import com.google.gson.annotations.SerializedName

class BookingStatus {
    @SerializedName("StatusTitle")
    var statusTitle = ""
    var isSelected: Boolean
    constructor(StatusTitle: String = "", isselected: Boolean = false) {
        this.statusTitle = StatusTitle
        isSelected = isselected
    }
}
