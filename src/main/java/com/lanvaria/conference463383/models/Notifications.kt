/*
 * Plain mutable record of one notification, including per-booking extension days and amounts;
 * every field is non-null and starts as zero or an empty string.
 */
package com.lanvaria.conference463383.models

class Notifications {
    var id: Long = 0
    var subject: String = ""
    var subject_ar: String = ""
    var message: String = ""
    var created_date: String = ""
    var insertion_date: String = ""
    var read_flag: Int = 0
    var user_id: Long = 0
    var booking_id: Long = 0
    var email_sent: Int = 0
    var extension_days: Int = 0
    var extension_amount: Double = 0.0
    var total_days: Int = 0
    var total_old_amount: Double = 0.0
}
