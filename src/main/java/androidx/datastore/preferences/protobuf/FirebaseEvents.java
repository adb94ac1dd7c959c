package androidx.datastore.preferences.protobuf;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsanor.barbeque.main.MainApplication;

/** The app's Firebase analytics events, each with two key/value pairs in its bundle. */
public final class FirebaseEvents {
    private FirebaseEvents() {
    }

    /** Logs the event named eventName with the two key/value pairs in its bundle. */
    public static void logEvent(String key, String value, String key2, String value2, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putString(key2, value2);
        FirebaseAnalytics.getInstance(MainApplication.AppHelpers.getAppContext()).logEvent(eventName, bundle);
    }

    /** Logs the event named value2 (the event name) with the two key/value pairs in its bundle. */
    public static void logEventNamedByValue2(String key, String value, String key2, String value2) {
        logEvent(key, value, key2, value2, value2);
    }
}
