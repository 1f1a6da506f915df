/*
 * Immutable, Serializable country record that carries its cities, where code, flag and amount may
 * be omitted.
 */
package com.lanvaria.conference463383.models

import java.io.Serializable

data class Country(
    val code: String? = null,
    val id: Long,
    val cities: List<City>,
    val name: String,
    val name_ar: String,
    val flag: String? = "",
    val amount: Int? = 0
) : Serializable
