/*
 * Holds a listener list and two volatile fields, both set to initial objects before the
 * constructor registers a callback on the deferred analytics connector. Volatile lets a value
 * written by another thread be seen by later readers.
 */
package crashlytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import fb.s_2;

import java.util.ArrayList;

public final class AnalyticsHub {
    public final ArrayList listeners = new ArrayList();
    public volatile jb.a_2 analyticsSink;
    public volatile kb.b_2 crashlyticsListener;

    public AnalyticsHub(com.google.firebase.inject.Deferred<AnalyticsConnector> analyticsDeferred) {
        kb.c_2 initialListener = new kb.c_2();
        i8.c_2 initialSink = new i8.c_2(18);
        this.crashlyticsListener = initialListener;
        this.analyticsSink = initialSink;
        // The fields are set first, so they are never null when the callback is registered.
        e3.d_2 callback = new e3.d_2(this, 1);
        ((s_2) analyticsDeferred).a(callback);
    }
}
