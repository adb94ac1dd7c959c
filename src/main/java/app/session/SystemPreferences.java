/*
 * Wraps the private preferences file system_shared_preference, opened once in the constructor from
 * the given context and exposed as a final field.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

public final class SystemPreferences {
    public final SharedPreferences prefs;

    public SystemPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("system_shared_preference", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
    }
}
