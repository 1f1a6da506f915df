/*
 * Hands the selected place's coordinates to setAirPortBooking; a place without latLng throws
 * NullPointerException.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.google.android.libraries.places.api.model.Place

class PlaceAirportBooking(
    private val fragment: DeliveryLocationFragment,
    private val placeSelected: Place,
) {

    suspend fun execute() {

        fragment.setAirPortBooking(placeSelected.latLng!!)
    }
}
