package util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * The app's small log and message helper (an R8-merged utility class):
 * a debug log line, or a short toast.
 */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    /** Writes the message to the debug log; the context names the app it came from. */
    public static void log(Context context, String message) {
        Log.d(TAG, message);
    }

    /** Shows the message in a short toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
