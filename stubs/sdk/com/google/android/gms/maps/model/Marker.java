// Stand-in for play-services-maps' Marker (maps need the Play services app, absent here): a marker
// kept in the map's memory, drawn nowhere.
package com.google.android.gms.maps.model;

public final class Marker {
    private final String title;
    private LatLng position;
    private float rotation;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * The anchor is ignored here, unlike the real marker.
     */
    public void setAnchor(float u, float v) {
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** A marker without a title has no info window. */
    public void showInfoWindow() {
        infoWindowShown = title != null;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
