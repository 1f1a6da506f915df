/*
 * Requests add-ons for the fragment's airport booking by passing city id, airport id, the global
 * rental type and the selected car to ApplicationClass.getAddonsByCity; with no booking, city and
 * airport both go as 0.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.utils.Global

suspend fun TimeLocationFragment.loadAddonsByAirport(applicationClass: ApplicationClass) {
    val cityId = if (locationAC?.booking == null) 0 else locationAC?.booking?.cityID!!
    val airportID = locationAC?.booking?.airportID ?: 0
    val rentalTypeID = Global.chargeType.rental_type_id
    val carId = Global.userBooking.carSelected.carID

    applicationClass.getAddonsByCity(cityId, airportID, rentalTypeID, carId)
}
