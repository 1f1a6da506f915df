// Stand-in for play-services-location's LocationSettingsResponse (the settings check needs the Play
// services app, absent here): the settings allow the requested updates.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
