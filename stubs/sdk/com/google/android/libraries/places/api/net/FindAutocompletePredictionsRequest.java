// Stand-in for the Google Places SDK's FindAutocompletePredictionsRequest (the served Places 6.x
// lacks the called API). The backend replacement is asked by query and country; bias, session and
// type are accepted as they are.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {
    final String query;
    final String country;

    private FindAutocompletePredictionsRequest(Builder builder) {
        // A null query becomes empty here; the real request keeps it null.
        query = builder.query != null ? builder.query : "";
        country = builder.country;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private String country;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setLocationBias(RectangularBounds bounds) {
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            return this;
        }

        public Builder setTypeFilter(TypeFilter filter) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
