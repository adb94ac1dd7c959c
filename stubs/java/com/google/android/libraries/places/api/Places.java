// Stand-in for the Google Places SDK (com.google.android.libraries.places:places, not served by the registry).
// Only the members the app calls. The client asks the place endpoints of the backend named by the
// system property "barbeque.backend" (the stand-in server in stubs/); without it every request fails.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API key must not be empty");
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient.BackendClient(apiKey);
    }
}
