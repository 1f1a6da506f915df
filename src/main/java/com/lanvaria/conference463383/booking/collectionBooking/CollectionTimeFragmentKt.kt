/*
 * Declares two private string keys, visible only within this file.
 */
@file:JvmName("CollectionTimeFragmentKt")

package com.lanvaria.conference463383.booking.collectionBooking

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
