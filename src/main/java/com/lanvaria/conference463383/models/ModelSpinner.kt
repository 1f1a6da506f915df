/*
 * Immutable holder pairing a name and short string with a nullable image integer.
 */
package com.lanvaria.conference463383.models

data class ModelSpinner(
    val name: String,
    val img: Int?,
    val abv : String
)
