// Stand-in for the directions routing library's RoutingListener (not served).
package com.directions.route;

import java.util.ArrayList;

public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(ArrayList<Route> route, int shortestRouteIndex);

    /** Nothing cancels a route here, so listening for it is optional. */
    default void onRoutingCancelled() {
    }
}
