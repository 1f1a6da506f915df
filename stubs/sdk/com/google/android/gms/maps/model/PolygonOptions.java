// Stand-in for play-services-maps' PolygonOptions (maps need the Play services app, absent here).
// Nothing is drawn, so the outline and its style are not kept.
package com.google.android.gms.maps.model;

public final class PolygonOptions {
    public PolygonOptions add(LatLng point) {
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        return this;
    }

    public PolygonOptions fillColor(int color) {
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        return this;
    }

    public PolygonOptions clickable(boolean clickable) {
        return this;
    }

    public PolygonOptions geodesic(boolean geodesic) {
        return this;
    }
}
