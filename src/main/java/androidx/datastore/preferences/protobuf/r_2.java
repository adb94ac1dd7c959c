package androidx.datastore.preferences.protobuf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsanor.barbeque.main.MainApplication;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared statements of the app (analytics events, list access, counters), kept under the
 * name the callers use.
 */
public final class r_2 {
    private r_2() {
    }

    /** Logs the event named eventName with the two key/value pairs in its bundle. */
    public static void l(String key, String value, String key2, String value2, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putString(key2, value2);
        FirebaseAnalytics.getInstance(MainApplication.AppHelpers.getAppContext()).logEvent(eventName, bundle);
    }

    /** Logs the event named value2 (the event name) with the two key/value pairs in its bundle. */
    public static void k(String key, String value, String key2, String value2) {
        l(key, value, key2, value2, value2);
    }

    public static Object f(List<?> list, int index) {
        return list.get(index);
    }

    /** The number a counter text view shows, moved by delta. */
    public static int d(TextView textView, int delta) {
        return Integer.parseInt(textView.getText().toString()) + delta;
    }

    public static Dialog e(Context context, String expression, Context dialogContext) {
        Intrinsics.checkNotNullExpressionValue(context, expression);
        return new Dialog(dialogContext);
    }

    public static String h(Object first, String separator, Object second) {
        return first + separator + second;
    }

    /** One step of a generated hashCode: (accumulated + field) * multiplier. */
    public static int b(int field, int accumulated, int multiplier) {
        return (accumulated + field) * multiplier;
    }
}
