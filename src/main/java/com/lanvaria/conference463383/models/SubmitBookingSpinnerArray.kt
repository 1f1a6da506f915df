/*
 * Pairs a nullable booking id with its list of additional-driver entries.
 */
package com.lanvaria.conference463383.models

import java.util.ArrayList

data class SubmitBookingSpinnerArray
    (
    val bookingId: Long?,
    val additional_drivers: ArrayList<AdditionalDriverArray>
    )
