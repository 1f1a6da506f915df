package com.lanvaria.conference463383.profile

/**
 * These keys are private to this file, so UserProfileFragment can declare the same names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
