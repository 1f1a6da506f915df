/*
 * A car's from_km to to_km range with its rate; selected starts false.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

data class KmSlab(
    val id: Long,
    val car_id: Long,
    val title: String,
    val from_km: Int,
    val to_km: Int,
    val rate: Double,
    var selected: Boolean = false,
) : Serializable
