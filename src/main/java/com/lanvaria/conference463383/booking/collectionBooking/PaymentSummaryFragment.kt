package com.lanvaria.conference463383.booking.collectionBooking

/**
 * Bundle argument keys; renaming a value breaks arguments stored under the old key.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
