package app.security;

import android.content.Context;
import android.content.SharedPreferences;

/** A private preferences file of the SDK, opened under its name, with the keys it holds. */
public class PreferenceStore {
    /** Where Android keeps preference files, relative to the app's data directory. */
    public static final String storageDir = "/shared_prefs/";

    public final SharedPreferences prefs;
    public final String[] keys;

    public PreferenceStore(Context context, String name, String[] keys) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.keys = keys;
    }
}
