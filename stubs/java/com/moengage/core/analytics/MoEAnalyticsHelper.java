// Stand-in for the MoEngage SDK's analytics entry (not served by the registry). There is no
// analytics service here: tracked events and user attributes are written to the log.
package com.moengage.core.analytics;

import android.content.Context;
import android.util.Log;

import com.moengage.core.Properties;

public final class MoEAnalyticsHelper {
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();
    private static final String TAG = "MoEngageStandIn";

    private MoEAnalyticsHelper() {
    }

    public static void trackEvent(Context context, String eventName, Properties properties) {
        Log.d(TAG, "event " + eventName + " " + properties);
    }

    public static void setUserAttribute(Context context, String name, Object value) {
        Log.d(TAG, "user attribute " + name + "=" + value);
    }

    /** Ends the identified user's analytics session (a logout): logged here. */
    public static void logoutUser(Context context) {
        Log.d(TAG, "logout user");
    }
}
