// Stand-in for play-services-maps' Polygon (maps need the Play services app, absent here): an area
// kept in the map's memory, drawn nowhere.
package com.google.android.gms.maps.model;

public final class Polygon {
    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
