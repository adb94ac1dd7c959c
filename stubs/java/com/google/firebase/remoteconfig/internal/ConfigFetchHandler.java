// Stand-in for Firebase Remote Config's fetcher (not served by the registry). There is no Remote
// Config service here: a fetch brings no new values, and fetching again within the minimum interval
// is throttled. j holds the backoff steps in minutes, g the fetch metadata.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

public class ConfigFetchHandler {
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};
    public final ConfigMetadataClient g;

    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.g = metadata;
    }

    /** The values fetched now (none beyond what is already fetched), or a throttled failure. */
    public ConfigContainer fetch(ConfigContainer lastFetched, long minimumIntervalSeconds) throws FirebaseRemoteConfigFetchThrottledException {
        long now = System.currentTimeMillis();
        long last = g.lastFetchTimeMillis();
        if (last > 0 && now - last < minimumIntervalSeconds * 1000) {
            g.recordFetch(2, now);
            throw new FirebaseRemoteConfigFetchThrottledException("Fetch was throttled.", last + minimumIntervalSeconds * 1000);
        }
        g.recordFetch(-1, now);
        return new ConfigContainer(lastFetched == null ? new org.json.JSONObject() : lastFetched.b, now);
    }
}
