// Stand-in for the Google Places SDK place-details request (not served by the registry).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

public final class FetchPlaceRequest {
    private final String placeId;
    private final List<Place.Field> placeFields;

    private FetchPlaceRequest(String placeId, List<Place.Field> placeFields) {
        this.placeId = placeId;
        this.placeFields = placeFields;
    }

    public static FetchPlaceRequest newInstance(String placeId, List<Place.Field> fields) {
        return new FetchPlaceRequest(placeId, fields);
    }

    public static Builder builder(String placeId, List<Place.Field> fields) {
        return new Builder(placeId, fields);
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Field> getPlaceFields() {
        return placeFields;
    }

    /**
     * This builder only has build(); the SDK's builder also sets a session token and a
     * cancellation token.
     */
    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> fields;

        Builder(String placeId, List<Place.Field> fields) {
            this.placeId = placeId;
            this.fields = fields;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId, fields);
        }
    }
}
