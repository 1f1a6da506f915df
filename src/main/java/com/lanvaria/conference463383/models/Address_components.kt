/*
 * Immutable address part: long and short names plus type tags.
 */
package com.lanvaria.conference463383.models

data class Address_components(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)
