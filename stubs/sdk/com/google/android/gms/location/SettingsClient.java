// Stand-in for play-services-location's SettingsClient (the settings check needs the Play services
// app, absent here): the check passes when LocationManager has a provider switched on that can
// serve the requests (GPS for high accuracy), and fails plainly otherwise.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean needsGps = false;
        for (LocationRequest locationRequest : request.requests) {
            needsGps |= locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        boolean met = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || !needsGps && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Failure here is a plain IllegalStateException, unlike Play services, which fails with an
        // ApiException, often a ResolvableApiException that can offer a settings dialog.
        return met ? Tasks.forResult(new LocationSettingsResponse())
                : Tasks.forException(new IllegalStateException("Location is switched off in the device settings"));
    }
}
