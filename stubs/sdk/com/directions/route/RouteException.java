// Stand-in for the directions routing library's RouteException (not served).
package com.directions.route;

public class RouteException extends Exception {
    public RouteException(String message) {
        super(message);
    }
}
