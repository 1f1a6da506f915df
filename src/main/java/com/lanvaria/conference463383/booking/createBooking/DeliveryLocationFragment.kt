package com.lanvaria.conference463383.booking.createBooking

/**
 * Bundle argument keys, visible only in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
