// Stand-in for the directions routing library's AbstractRouting (not served; there is no
// directions service here): the travel modes, each with the average speed its times assume.
package com.directions.route;

public abstract class AbstractRouting {
    public enum TravelMode {
        /**
         * Only DRIVING, unlike the library's four modes.
         */
        DRIVING(40);

        final double kilometresPerHour;

        TravelMode(double kilometresPerHour) {
            this.kilometresPerHour = kilometresPerHour;
        }
    }
}
