/*
 * Top-level loyalty response: payload, message text and boolean status.
 */
package com.lanvaria.conference463383.loyalty

data class LoyaltyPointModel(
    val `data`: Data,
    val message: String,
    val status: Boolean
)
