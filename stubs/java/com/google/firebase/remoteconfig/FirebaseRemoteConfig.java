// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by the
// registry). There is no Remote Config service here: values are the defaults the app sets
// (setDefaultsAsync) unless a fetched set was activated; fetch brings nothing new and is throttled
// within the minimum fetch interval. The public fields are the parts the app's own code reads.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient primaryCache = new ConfigCacheClient();   // fetched
    public final ConfigCacheClient secondaryCache = new ConfigCacheClient(); // activated
    public final ConfigCacheClient defaultsCache = new ConfigCacheClient();
    public final ConfigGetParameterHandler parameterHandler = new ConfigGetParameterHandler(executor, secondaryCache, defaultsCache);
    public final ConfigFetchHandler fetchHandler;
    private final Context context;
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchHandler = new ConfigFetchHandler(new ConfigMetadataClient(context.getSharedPreferences("frc_standin_metadata", Context.MODE_PRIVATE)));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            try {
                instance = new FirebaseRemoteConfig((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null));
            } catch (Exception e) {
                throw new IllegalStateException("No application context for Remote Config", e);
            }
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        return defaultsCache.put(ConfigContainer.of(defaults)).continueWith(t -> null);
    }

    /** Defaults from an XML resource: <defaultsMap><entry><key/><value/></entry></defaultsMap>. */
    public Task<Void> setDefaultsAsync(int xmlResource) {
        Map<String, Object> values = new HashMap<>();
        try (XmlResourceParser p = context.getResources().getXml(xmlResource)) {
            String tag = null, key = null, value = null;
            for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.START_TAG) tag = p.getName();
                else if (ev == XmlPullParser.TEXT && "key".equals(tag)) key = p.getText();
                else if (ev == XmlPullParser.TEXT && "value".equals(tag)) value = p.getText();
                else if (ev == XmlPullParser.END_TAG && "entry".equals(p.getName()) && key != null) {
                    values.put(key, value == null ? "" : value);
                    key = value = null;
                }
                if (ev == XmlPullParser.END_TAG) tag = null;
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(values);
    }

    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            primaryCache.put(fetchHandler.fetch(primaryCache.getBlocking(), settings.getMinimumFetchIntervalInSeconds()));
            return null;
        });
    }

    /** True when fetched values were newer than the activated ones and became active. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            ConfigContainer fetched = primaryCache.getBlocking();
            ConfigContainer active = secondaryCache.getBlocking();
            if (fetched == null || active != null && active.fetchTimeMillis >= fetched.fetchTimeMillis) return false;
            // The fetched set stays in primaryCache here; the SDK clears its fetched cache once
            // the values are activated.
            secondaryCache.put(fetched);
            return true;
        });
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, v -> activate());
    }

    public boolean getBoolean(String key) {
        return parameterHandler.getBoolean(key);
    }

    public String getString(String key) {
        String v = parameterHandler.getString(key);
        return v == null ? "" : v;
    }

    public long getLong(String key) {
        String v = parameterHandler.getString(key);
        // A value that is not a whole number throws NumberFormatException here, where the SDK logs
        // a warning and returns 0.
        return v == null || v.isEmpty() ? 0L : Long.parseLong(v.trim());
    }

    public double getDouble(String key) {
        String v = parameterHandler.getString(key);
        // A value that is not a number throws NumberFormatException here, where the SDK returns 0.
        return v == null || v.isEmpty() ? 0d : Double.parseDouble(v.trim());
    }
}
