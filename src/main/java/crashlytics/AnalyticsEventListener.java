/*
 * Receives analytics connector messages, logs each one at verbose level, and forwards named events
 * with their parameters to one of two listeners. Events whose `_o` origin is "clx" go to
 * `appListener`; events with any other origin, or with no origin, go to `fallbackListener`.
 */
package crashlytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.Locale;

public final class AnalyticsEventListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public jb.b_2 appListener;
    public jb.b_2 fallbackListener;

    @Override
    public final void onMessage(int message, Bundle params) {
        // Formatted with Locale.US so the id digits do not change with the device locale; the
        // string is built even when verbose logging is off.
        String logMessage = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(message), params);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", logMessage, null);
        }
        String stringParam = params.getString("name");
        // A message without a "name" entry is logged but not forwarded.
        if (stringParam != null) {
            Bundle extras = params.getBundle("params");
            if (extras == null) {
                // A missing params bundle becomes an empty one, so the origin reads null and the
                // event goes to the fallback listener.
                extras = new Bundle();
            }
            String originKey = "_o";
            String origin = extras.getString(originKey);
            // Events marked with origin "clx" go to appListener, all others to fallbackListener
            jb.b_2 listener;
            if ("clx".equals(origin)) {
                listener = this.appListener;
            } else {
                listener = this.fallbackListener;
            }
            // When the chosen listener is unset, the event is dropped.
            if (listener != null) {
                listener.b(extras, stringParam);
            }
        }
    }
}
