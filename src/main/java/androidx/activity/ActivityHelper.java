package androidx.activity;

import android.util.Log;

import com.telsanor.barbeque.main.MainApplication;

/** Small shared statements of the app: strings from the app's resources, and log lines. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static String getString(int resId) {
        return MainApplication.AppHelpers.getAppContext().getString(resId);
    }

    /** Logs message (prefixed) under tag. */
    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    /** Logs that the analytics event eventName was sent (prefix + value under tag). */
    public static void logEvent(String eventName, String prefix, String value, String tag) {
        Log.d(tag, prefix.concat(value));
    }
}
