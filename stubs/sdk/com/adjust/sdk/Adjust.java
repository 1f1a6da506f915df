// Stand-in for the Adjust attribution SDK (an ad-attribution service, not rebuilt): it takes the
// configuration and the tracked events and sends them nowhere; no tracking callback ever fires.
package com.adjust.sdk;

public class Adjust {
    public static void initSdk(AdjustConfig config) {
    }

    public static void enable() {
    }

    public static void trackEvent(AdjustEvent event) {
    }
}
