// Stand-in for the MoEngage SDK's per-instance controller (com.moengage:moe-android-sdk, not served by
// the registry), under the name the app's code gives it. There is no MoEngage service here:
// initialising keeps the application the instance runs in.
package analyticscore;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import analytics.AnalyticsClient;

public final class AnalyticsContext {
    private static final Map<AnalyticsClient, AnalyticsContext> controllers = new HashMap<>();

    public final AnalyticsClient client;
    public Application application;

    private AnalyticsContext(AnalyticsClient client) {
        this.client = client;
    }

    public static synchronized AnalyticsContext forClient(AnalyticsClient client) {
        AnalyticsContext controller = controllers.get(client);
        if (controller == null) {
            controller = new AnalyticsContext(client);
            controllers.put(client, controller);
        }
        return controller;
    }

    public void initialize(Application application) {
        this.application = application;
    }

    /** Tracks an event for this instance (the stand-in logs it, as MoEAnalyticsHelper does). */
    public void trackEvent(android.content.Context context, String eventName, com.moengage.core.Properties properties) {
        com.moengage.core.analytics.MoEAnalyticsHelper.trackEvent(context, eventName, properties);
    }
}
