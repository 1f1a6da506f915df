/*
 * Copies the address field's text into the booking's delivery location address, replacing any
 * earlier value.
 */
package com.lanvaria.conference463383.booking.createBooking

import com.lanvaria.conference463383.models.Booking

internal fun updateDeliveryAddress(booking: Booking, fragment: DeliveryLocationFragment) {
    booking.deliveryLocationAddress = fragment.addressET?.text.toString()
}
