// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the
// registry): one set of config values with the time it was fetched. Field b holds the values, as the
// app's own Remote Config code reads them.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.util.Map;

public class ConfigContainer {
    public final JSONObject b;
    public final long fetchTimeMillis;

    public ConfigContainer(JSONObject configs, long fetchTimeMillis) {
        this.b = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public static ConfigContainer of(Map<String, ?> values) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, ?> e : values.entrySet()) json.put(e.getKey(), String.valueOf(e.getValue()));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return new ConfigContainer(json, System.currentTimeMillis());
    }

    public JSONObject getConfigs() {
        return b;
    }

    boolean sameValues(ConfigContainer other) {
        return other != null && b.toString().equals(other.b.toString());
    }
}
