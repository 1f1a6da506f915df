/*
 * Loyalty payload pairing the configuration with the list of history entries.
 */
package com.lanvaria.conference463383.loyalty

data class Data(
    val config: Config,
    val history: List<LoyaltyPointModelData>
)
