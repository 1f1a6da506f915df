/*
 * Immutable holder for a contact phone number by country and city.
 */
package com.lanvaria.conference463383.models

data class Contact(
    val country: String?,
    val countryAr: String?,
    val city: String?,
    val phoneNumber: String?
)
