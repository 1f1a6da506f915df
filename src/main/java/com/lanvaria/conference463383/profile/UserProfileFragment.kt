package com.lanvaria.conference463383.profile

/**
 * These keys are private to this file, so they do not clash with UserDoucmentFragment's.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
