/*
 * Holds a single Date that callers must assign before reading it.
 */
package com.lanvaria.conference463383.additionaldriver.utils

import java.util.Date

class ServiceTime {
    lateinit var date: Date
}
