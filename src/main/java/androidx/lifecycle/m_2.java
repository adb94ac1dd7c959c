package androidx.lifecycle;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.telsanor.barbeque.main.MainApplication;

import kotlin.jvm.internal.Intrinsics;

/** Small shared statements of the app (rating icons, event bundles). */
public final class m_2 {
    private m_2() {
    }

    /** Shows icon in the view and returns the drawable of nextIcon, for the next view. */
    public static Drawable e(ImageView view, Drawable icon, int nextIcon) {
        view.setImageDrawable(icon);
        return MainApplication.AppHelpers.getAppContext().getDrawable(nextIcon);
    }

    /** Checks the string read before and starts an event bundle with the code/name pair. */
    public static Bundle f(String checked, String expression, String eventCode, String eventName) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        Bundle bundle = new Bundle();
        bundle.putString(eventCode, eventName);
        return bundle;
    }
}
