// Stand-in for the Google Places SDK's Place (the served Places 6.x lacks getName/getAddress/
// getLatLng): a named point with its address. The backend replacement's optional "city" becomes the
// place's "locality" address component. Parcelable, so a Place travels in a result Intent.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Place implements Parcelable {
    /**
     * Only these five fields exist here; the real enum has many more.
     */
    public enum Field {ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG}

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    private Place(Builder builder) {
        id = builder.id;
        name = builder.name;
        address = builder.address;
        latLng = builder.latLng;
        addressComponents = builder.addressComponents;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A Place from the backend replacement's JSON object. */
    public static Place fromJson(JSONObject json) throws JSONException {
        // A missing address becomes an empty string here, where the real Place gives null for an
        // absent field.
        Builder builder = builder().setId(json.getString("placeId")).setName(json.getString("name"))
                .setAddress(json.optString("address"))
                .setLatLng(new LatLng(json.getDouble("lat"), json.getDouble("lng")));
        String city = json.optString("city");
        if (!city.isEmpty()) {
            builder.setAddressComponents(new AddressComponents(Collections.singletonList(
                    new AddressComponent(city, Collections.singletonList("locality")))));
        }
        return builder.build();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public static final class Builder {
        private String id;
        private String name;
        private String address;
        private LatLng latLng;
        private AddressComponents addressComponents;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setLatLng(LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Builder setAddressComponents(AddressComponents addressComponents) {
            this.addressComponents = addressComponents;
            return this;
        }

        public Place build() {
            return new Place(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(address);
        out.writeInt(latLng != null ? 1 : 0);
        if (latLng != null) {
            out.writeDouble(latLng.latitude);
            out.writeDouble(latLng.longitude);
        }
        List<AddressComponent> components = addressComponents != null ? addressComponents.asList() : null;
        out.writeInt(components != null ? components.size() : -1);
        if (components != null) {
            for (AddressComponent component : components) {
                out.writeString(component.getName());
                out.writeStringList(component.getTypes());
            }
        }
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            Builder builder = builder().setId(in.readString()).setName(in.readString()).setAddress(in.readString());
            if (in.readInt() == 1) builder.setLatLng(new LatLng(in.readDouble(), in.readDouble()));
            int count = in.readInt();
            if (count >= 0) {
                List<AddressComponent> components = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    String name = in.readString();
                    components.add(new AddressComponent(name, in.createStringArrayList()));
                }
                builder.setAddressComponents(new AddressComponents(components));
            }
            return builder.build();
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
