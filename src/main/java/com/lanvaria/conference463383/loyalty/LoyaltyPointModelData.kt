/*
 * Holds one loyalty points record linked to a booking, with its dates kept as plain strings and no
 * date parsing.
 */
package com.lanvaria.conference463383.loyalty

data class LoyaltyPointModelData(
    val booking_amount: Double,
    val booking_days: Int,
    val booking_id: Long,
    val created_on: String,
    val expiry_date: String,
    val currency: String,
    val earned_amount: Double,
    val id: Int,
    val is_expired: Boolean,
    val is_redeemed: Int,
    val points: Int
)
