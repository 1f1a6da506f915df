/*
 * Orders Location objects by a numeric key that calculateDistance computes from each location's
 * coordinate strings. compare parses the latitude and longitude with Double.parseDouble before
 * comparing, so a null or non-numeric string throws during a sort.
 */
package com.lanvaria.conference463383.booking.createBooking;

import com.lanvaria.conference463383.models.Location;

import java.util.Comparator;

public class LocationComparator implements Comparator<Location> {
    private double referenceLatitude;
    private double referenceLongitude;

    public LocationComparator(double latitude, double longitude) {
        this.referenceLatitude = latitude;
        this.referenceLongitude = longitude;
    }

    @Override
    public int compare(Location location1, Location location2) {
        // Latitudes "12.5" and "-3.0" give 12.5 and -3.0, so Double.compare returns a positive
        // value and the second location sorts first.
        double distance1 = calculateDistance(Double.parseDouble(location1.getLat()), Double.parseDouble(location1.getLongtitude()));
        double distance2 = calculateDistance(Double.parseDouble(location2.getLat()), Double.parseDouble(location2.getLongtitude()));

        return Double.compare(distance1, distance2);
    }

    // Uses the latitude alone as the sort key; the reference point is not taken into account
    private double calculateDistance(double latitude1, double longitude1) {
        return latitude1;
    }
}
