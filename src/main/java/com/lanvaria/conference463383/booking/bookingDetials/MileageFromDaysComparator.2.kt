package com.lanvaria.conference463383.booking.bookingDetials

import com.lanvaria.conference463383.models.MileageCategory

/**
 * Sorts MileageCategory by from_days, ascending. Null or other types fail the cast.
 */
class MileageFromDaysComparator<T> : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val on1 = (first as MileageCategory)
        val on2 = (second as MileageCategory).from_days
        return compareValues(on1.from_days, on2)
    }
}
