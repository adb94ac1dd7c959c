package androidx.lifecycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.telsanor.barbeque.main.MainApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared statements of the app (resource strings, inflating rows, analytics events,
 * formatted texts), kept under the name the callers use.
 */
public final class o_2 {
    private o_2() {
    }

    public static View b(ViewGroup parent, String name, int layoutId, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** Checks the string read before, then reads the fragment's string resource. */
    public static String e(String checked, String expression, Fragment fragment, int resId, String expression2) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        String text = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, expression2);
        return text;
    }

    /** Logs the analytics event named by the string resource with its code/name pair. */
    public static void k(int eventNameRes, String expression, String eventCode, String eventName) {
        android.support.v4.media.session.a_2.h(eventNameRes, expression, eventCode, eventName);
    }

    /** Tracks a named event with its properties in the engagement SDK (when a client is set up). */
    public static void m(Object analyticsContext, Object client, Context context, String eventName, Object properties) {
        MoEAnalyticsHelper.trackEvent(context, eventName, properties instanceof Properties ? (Properties) properties : null);
    }

    public static void n(Object[] args, int count, String format, String expression, TextView textView) {
        androidx.activity.f_2.p(args, count, format, expression, textView);
    }

    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static StringBuilder h(String start) {
        return new StringBuilder(start);
    }
}
