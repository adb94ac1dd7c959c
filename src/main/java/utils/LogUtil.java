package utils;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

/**
 * Thread helper of the SDK's init log (an R8-merged utility class).
 */
public final class LogUtil {
    private LogUtil() {
    }

    /** True when called on the main (UI) thread. */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Writes a debug line to the log. */
    public static void log(Context context, String message) {
        Log.d("LogUtil", String.valueOf(message));
    }
}
