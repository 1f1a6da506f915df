/*
 * Keeps a Date parsed from a year-only string; the date is assigned only when the string is
 * non-null and parses, otherwise it stays uninitialized and reading it throws.
 */
package com.lanvaria.conference463383.additionaldriver.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ServiceDateTime {
    lateinit var date: Date

    constructor()

    constructor(strDate: String?) {
        val formatter = SimpleDateFormat("yyyy")
        try {
            val checkDate = if (strDate != null) {
                formatter.parse(strDate)
            } else {
                null
            }
            // A null string or a parse error leaves date unset, and the error is only printed, so
            // construction never fails.
            if (checkDate != null) date = checkDate

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
