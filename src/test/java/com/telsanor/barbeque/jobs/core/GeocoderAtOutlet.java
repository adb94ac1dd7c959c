package com.telsanor.barbeque.jobs.core;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A device's geocoder that knows the place of the stand-in server's Indiranagar outlet and no other (Robolectric's own
 * shadow answers only a Geocoder the test holds, and the app makes a new one for each question).
 */
@Implements(Geocoder.class)
public class GeocoderAtOutlet {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        if (latitude == 12.9719 && longitude == 77.6412) {
            Address address = new Address(Locale.getDefault());
            address.setSubLocality("Indiranagar");
            address.setLocality("Bengaluru");
            found.add(address);
        }
        return found;
    }
}
