// Stand-in for the directions routing library's Routing (not served; there is no directions
// service here): the route runs in straight lines through the waypoints, and its time assumes the
// travel mode's average speed. The listener hears back on the main thread.
package com.directions.route;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Routing {
    private final AbstractRouting.TravelMode travelMode;
    private final RoutingListener listener;
    private final List<LatLng> waypoints;

    private Routing(Builder builder) {
        travelMode = builder.travelMode;
        listener = builder.listener;
        waypoints = builder.waypoints;
    }

    public void execute() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRoutingStart();
            if (waypoints.size() < 2) {
                listener.onRoutingFailure(new RouteException("A route needs at least two waypoints"));
                return;
            }
            float metres = 0;
            float[] leg = new float[1];
            for (int i = 1; i < waypoints.size(); i++) {
                LatLng from = waypoints.get(i - 1), to = waypoints.get(i);
                Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, leg);
                metres += leg[0];
            }
            // Example: 10000 m at DRIVING's 40 km/h gives 10 / 40 * 3600 = 900 s, where the
            // library takes the directions service's time.
            int seconds = Math.round(metres / 1000f / (float) travelMode.kilometresPerHour * 3600f);
            Route route = new Route(new ArrayList<>(waypoints), Math.round(metres), seconds);
            listener.onRoutingSuccess(new ArrayList<>(Collections.singletonList(route)), 0);
        });
    }

    public static class Builder {
        private AbstractRouting.TravelMode travelMode = AbstractRouting.TravelMode.DRIVING;
        private RoutingListener listener;
        private List<LatLng> waypoints = new ArrayList<>();

        public Builder travelMode(AbstractRouting.TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints = Arrays.asList(points);
            return this;
        }

        /**
         * The key is ignored, unlike the library, which sends it with its request to the Google
         * Directions API.
         */
        public Builder key(String key) {
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
