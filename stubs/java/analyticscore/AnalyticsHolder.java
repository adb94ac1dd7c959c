// Stand-in for the MoEngage SDK's instance registry (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it: at most five instances, one per app id; the
// first registered is the default one.
package analyticscore;

import java.util.LinkedHashMap;
import java.util.Map;

import analytics.AnalyticsClient;

public final class AnalyticsHolder {
    private static final int MAX_INSTANCES = 5;
    private static final Map<Object, AnalyticsClient> instances = new LinkedHashMap<>();
    public static AnalyticsClient client;

    private AnalyticsHolder() {
    }

    /** False when the instance limit is reached; an instance for a known app id replaces the old one. */
    public static synchronized boolean register(AnalyticsClient instance) {
        Object appId = instance.instanceMeta.appId;
        if (!instances.containsKey(appId) && instances.size() >= MAX_INSTANCES) {
            return false;
        }
        instances.put(appId, instance);
        if (client == null) {
            client = instance;
        }
        return true;
    }
}
