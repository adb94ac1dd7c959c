package android.support.v4.media.session;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;

import androidx.activity.ActivityHelper;

/** Small shared statements of the app's screens: analytics events, dialog windows, dp sizes. */
public final class ScreenHelpers {
    private ScreenHelpers() {
    }

    /** Logs the analytics event named by the string resource with its code/name pair. */
    public static void logResourceEvent(int eventNameRes, String eventCode, String eventName) {
        String eventValue = ActivityHelper.getString(eventNameRes);
        androidx.datastore.preferences.protobuf.FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventValue);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventValue));
    }

    /** A progress dialog's window: plain background colour, and the given window flags. */
    public static void styleDialogWindow(int backgroundColor, Window window, Dialog dialog, int flags, int mask) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setFlags(flags, mask);
        }
    }

    /** dp to px for the given density (1 when unknown). */
    public static int dpToPx(Float density, float dp) {
        return (int) ((density != null ? density : 1f) * dp);
    }
}
