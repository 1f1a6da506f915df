/*
 * Formats amounts for display; Locale.US symbols keep a dot as the decimal separator even when the
 * device language is Arabic.
 */
package com.lanvaria.conference463383.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** An amount without needless decimals: 10.0 gives "10", 12.5 gives "12.5", 3.456 gives "3.46". */
fun Double.formattedAmount(): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(this)

/**
 * Lets Java and Int or Long callers share the format, so formattedAmount(5) gives "5".
 */
fun formattedAmount(amount: Number): String? = amount.toDouble().formattedAmount()
