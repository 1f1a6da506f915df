// Stand-in for the directions routing library's Route (not served): a path with its length and
// travel time.
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public class Route {
    private final List<LatLng> points;
    private final int distanceValue;
    private final String distanceText;
    private final String durationText;

    Route(List<LatLng> points, int metres, int seconds) {
        this.points = points;
        distanceValue = metres;
        // Both texts are built here, not taken from a directions service: 1500 m gives "1.5 km",
        // and 4500 s gives "1 h 15 mins".
        distanceText = metres < 1000 ? metres + " m" : String.format(Locale.US, "%.1f km", metres / 1000.0);
        int minutes = Math.max(1, Math.round(seconds / 60f));
        durationText = minutes < 60 ? minutes + " mins" : minutes / 60 + " h " + minutes % 60 + " mins";
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Metres. */
    public int getDistanceValue() {
        return distanceValue;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public String getDurationText() {
        return durationText;
    }
}
