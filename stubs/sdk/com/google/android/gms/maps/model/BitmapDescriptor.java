// Stand-in for play-services-maps' BitmapDescriptor (maps need the Play services app, absent
// here): the image a marker would be drawn with; nothing is drawn.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
