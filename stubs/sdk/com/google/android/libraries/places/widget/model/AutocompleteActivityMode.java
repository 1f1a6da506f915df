// Stand-in for the Google Places SDK's AutocompleteActivityMode (the served Places 6.x lacks the
// called API).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    /**
     * This stub has only OVERLAY; the Places SDK also has FULLSCREEN.
     */
    OVERLAY
}
