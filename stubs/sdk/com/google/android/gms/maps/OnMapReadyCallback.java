// Stand-in for play-services-maps' OnMapReadyCallback (maps need the Play services app, absent here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
