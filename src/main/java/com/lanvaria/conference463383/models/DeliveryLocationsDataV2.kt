/*
 * Holds two mutable lists of Location, both unset until a response fills them.
 */
package com.lanvaria.conference463383.models

/**
 * A city's delivery locations, airports apart from the other locations. Either list may be null.
 */
class DeliveryLocationsDataV2 {
    var airport: ArrayList<Location>? = null
    var locations: ArrayList<Location>? = null
}
