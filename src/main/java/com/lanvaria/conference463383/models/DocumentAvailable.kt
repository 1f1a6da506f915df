/*
 * An immutable value bundle; booking_days is a Double, so fractional day counts are allowed.
 */
package com.lanvaria.conference463383.models

data class DocumentAvailable(
    val user_id: Long,
    val rental_type_id: Int,
    val country_code: String,
    val city_id: Int,
    val booking_days: Double,
)
