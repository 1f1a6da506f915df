// Stand-in for the Google Places SDK's entry point (the served Places 6.x lacks the called API):
// clients answer from the app backend replacement's location data.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        // No initialize check here; the real SDK throws first.
        return new PlacesClient();
    }
}
