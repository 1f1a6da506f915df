/*
 * Loads add-ons for the booking's city with area 0, the charge type's rental type and the selected
 * car.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.ApplicationClass
import com.lanvaria.conference463383.utils.Global

suspend fun loadAddonsForBooking(ac: ApplicationClass, frag: TimeLocationFragment) {
    ac.getAddonsByCity(frag.locationAC!!.booking.cityID, 0, Global.chargeType.rental_type_id,Global.userBooking.carSelected.carID)
}
