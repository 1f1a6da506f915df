package com.lanvaria.conference463383.models

class BookingStatus {
    var StatusTitle = ""
    /**
     * There is no initializer here, so the constructor must always assign it.
     */
    var isSelected: Boolean
    constructor(StatusTitle: String = "", isselected: Boolean = false) {
        this.StatusTitle = StatusTitle
        isSelected = isselected
    }
}
