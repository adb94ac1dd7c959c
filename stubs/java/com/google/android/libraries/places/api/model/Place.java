// Stand-in for the Google Places SDK place model (not served by the registry): only the fields the
// request asked for are filled.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class Place {
    /**
     * Only five fields exist here; the SDK's enum has many more, such as PHONE_NUMBER and RATING.
     */
    public enum Field { ID, NAME, LAT_LNG, ADDRESS, ADDRESS_COMPONENTS }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String id, String name, String address, LatLng latLng, List<Field> fields) {
        boolean all = fields == null;
        this.id = all || fields.contains(Field.ID) ? id : null;
        this.name = all || fields.contains(Field.NAME) ? name : null;
        this.address = all || fields.contains(Field.ADDRESS) ? address : null;
        this.latLng = all || fields.contains(Field.LAT_LNG) ? latLng : null;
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

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }
}
