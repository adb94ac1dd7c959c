// Stand-in for Firebase Remote Config's fetch metadata (not served by the registry): the last fetch
// status and time kept in shared preferences (a), written under the lock (b).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences a;
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences prefs) {
        this.a = prefs;
    }

    public long lastFetchTimeMillis() {
        return a.getLong("last_fetch_time_in_millis", -1);
    }

    public void recordFetch(int status, long timeMillis) {
        synchronized (b) {
            SharedPreferences.Editor e = a.edit().putInt("last_fetch_status", status);
            if (status == -1) e.putLong("last_fetch_time_in_millis", timeMillis);
            e.apply();
        }
    }
}
