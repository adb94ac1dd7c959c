package androidx.lifecycle;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.telsanor.barbeque.main.MainApplication;

/** Small shared statements of the app (rating icons, event bundles). */
public final class IconAndEventHelpers {
    private IconAndEventHelpers() {
    }

    /** Shows icon in the view and returns the drawable of nextIcon, for the next view. */
    public static Drawable showIconAndLoadNext(ImageView view, Drawable icon, int nextIcon) {
        view.setImageDrawable(icon);
        return MainApplication.AppHelpers.getAppContext().getDrawable(nextIcon);
    }

    /** Starts an event bundle with the code/name pair. */
    public static Bundle eventBundle(String eventCode, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(eventCode, eventName);
        return bundle;
    }
}
