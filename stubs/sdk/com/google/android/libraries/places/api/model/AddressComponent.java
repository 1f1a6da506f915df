// Stand-in for the Google Places SDK's AddressComponent (the served Places 6.x lacks the called
// API): a part of an address, such as a city, with its kinds, such as "locality".
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponent {
    private final String name;
    private final List<String> types;

    public AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
