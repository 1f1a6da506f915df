// Stand-in for the map route library's models (not served): a leg's distance and duration as text,
// and the travel modes with the average speed the durations assume.
package com.maps.route.model

class Legs(val distance: Distance?, val duration: Duration?)

class Distance(val text: String?)

class Duration(val text: String?)

enum class TravelMode(val kilometresPerHour: Double) {
    DRIVING(40.0)
}
