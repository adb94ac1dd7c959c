package android.support.v4.media.session;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.telsanor.barbeque.main.MainApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared statements of the app (string joins, inflaters, analytics events, dialog windows,
 * dp sizes), kept under the name the callers use.
 */
public final class a_2 {
    private a_2() {
    }

    public static String d(String prefix, Object value) {
        return prefix + value;
    }

    public static LayoutInflater c(ViewGroup parent, String name) {
        Intrinsics.checkNotNullParameter(parent, name);
        return LayoutInflater.from(parent.getContext());
    }

    /** Logs the analytics event named by the string resource with its code/name pair. */
    public static void h(int eventNameRes, String expression, String eventCode, String eventName) {
        String eventValue = MainApplication.AppHelpers.getAppContext().getString(eventNameRes);
        Intrinsics.checkNotNullExpressionValue(eventValue, expression);
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
    }

    /** A progress dialog's window: plain background colour, and the given window flags. */
    public static void g(int backgroundColor, Window window, Dialog dialog, int flags, int mask) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setFlags(flags, mask);
        }
    }

    /** dp to px for the given density (1 when unknown). */
    public static int b(Float density, float dp) {
        return (int) ((density != null ? density : 1f) * dp);
    }
}
