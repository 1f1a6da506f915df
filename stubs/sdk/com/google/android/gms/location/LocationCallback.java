// Stand-in for play-services-location's LocationCallback (the fused provider needs the Play
// services app, absent here).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
