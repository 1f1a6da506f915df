/*
 * Declares two private string keys that are scoped to this file alone.
 */
@file:JvmName("LocationSearchACKt")

package com.lanvaria.conference463383.booking.collectionBooking

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
