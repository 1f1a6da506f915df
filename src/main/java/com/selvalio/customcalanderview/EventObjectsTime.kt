package com.selvalio.customcalanderview

import java.util.Date

/** One day of the booking calendar: its date and weekday, and the rate shown under it. */
class EventObjectsTime {
    /** Calendar.DAY_OF_WEEK of the date (1 is Sunday). */
    var id: Int = 0
    var date: Date? = null
    var dayname: String? = null
    /** The day's rent before surcharges, whole units. */
    var descount: Int = 0
    /** The day's price as shown in the calendar cell. */
    var rates: String? = null
}
