package com.lanvaria.conference463383.booking.createBooking

/**
 * Both keys are private, so only this file can use them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
