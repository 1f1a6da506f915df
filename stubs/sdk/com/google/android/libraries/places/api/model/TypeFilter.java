// Stand-in for the Google Places SDK's TypeFilter (the served Places 6.x lacks it).
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
