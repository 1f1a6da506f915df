// Stand-in for the Google Places SDK's AutocompleteSessionToken (the served Places 6.x lacks the
// called API). The backend replacement keeps no sessions.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
