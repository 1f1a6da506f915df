// Stand-in for the Google Places SDK's RectangularBounds (the served Places 6.x lacks the called
// API). The backend replacement takes no location bias, so the corners are not kept.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class RectangularBounds {
    private RectangularBounds() {
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds();
    }
}
