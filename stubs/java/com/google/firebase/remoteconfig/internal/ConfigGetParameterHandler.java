// Stand-in for Firebase Remote Config's value lookup (not served by the registry): a key is read
// from the activated values first, then from the defaults the app set.
package com.google.firebase.remoteconfig.internal;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activatedCache;
    public final ConfigCacheClient defaultsCache;
    @SuppressWarnings("rawtypes")
    public final HashSet listeners = new HashSet();
    public final Executor executor;

    public ConfigGetParameterHandler(Executor executor, ConfigCacheClient activatedCache, ConfigCacheClient defaultsCache) {
        this.executor = executor;
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    /** The value, or null when neither the activated values nor the defaults hold the key. */
    public String getString(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[]{activatedCache, defaultsCache}) {
            ConfigContainer c = cache.getBlocking();
            if (c != null && c.b.has(key)) return c.b.optString(key);
        }
        return null;
    }

    public boolean getBoolean(String key) {
        String v = getString(key);
        if (v == null) return false;
        if (TRUE_PATTERN.matcher(v.trim()).matches()) return true;
        if (FALSE_PATTERN.matcher(v.trim()).matches()) return false;
        throw new IllegalArgumentException("[Value: " + v + "] cannot be converted to a boolean.");
    }
}
