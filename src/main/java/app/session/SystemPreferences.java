package app.session;

import android.content.Context;
import android.content.SharedPreferences;

public final class SystemPreferences {
    public final SharedPreferences prefs;

    public SystemPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("system_shared_preference", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
    }
}
