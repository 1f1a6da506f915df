/*
 * Loyalty configuration with an integer points threshold range and decimal rate.
 */
package com.lanvaria.conference463383.loyalty

data class Config(
    val points_threshold_range: Int,
    val aed_rate: Double
)
