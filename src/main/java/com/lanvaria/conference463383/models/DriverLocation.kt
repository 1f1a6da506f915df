/*
 * Keeps latitude and longitude as boxed doubles, so a missing value stays representable.
 */
package com.lanvaria.conference463383.models

/**
 * The driver's last reported position; null when the server has none.
 */
class DriverLocation {
    var lat: Double? = null
    var lng: Double? = null
}
