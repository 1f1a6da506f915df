package com.lanvaria.conference463383.booking.createBookingWithDriver

/**
 * Private to this file, so the same names in TimeLocationDriverFragment.kt don't clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
