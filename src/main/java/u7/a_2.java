package u7;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.moengage.core.Properties;

/** Small shared statements of the app (child views, event properties). */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T w(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Properties A() {
        return new Properties();
    }
}
