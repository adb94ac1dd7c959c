package androidx.lifecycle;

import android.util.Log;

/** Small shared statements of the app (log lines). */
public final class n_2 {
    private n_2() {
    }

    /**
     * Writes a tag/message pair to the log. The pair is hidden text (hex): it is written as it
     * comes, undecoded.
     */
    public static void n(String tag, String message) {
        Log.d(tag, message);
    }
}
