/*
 * Orders MileageCategory items by from_days ascending; any other element type fails the cast with
 * ClassCastException.
 */
package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.models.MileageCategory
import kotlin.comparisons.compareValues

class MileageFromDaysComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {

        return compareValues((o1 as MileageCategory).from_days, (o2 as MileageCategory).from_days)
    }
}
