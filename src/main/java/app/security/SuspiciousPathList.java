/*
 * PreferenceStore subclass that passes its constructor arguments up unchanged. Its content is the
 * public static suspiciousPaths array, filled with 37 decoded strings once, when the class is
 * first initialised. SecurityInitializer passes this array as the keys of the preference store it
 * opens, which initialises this class on first use. The static block also decodes two strings
 * without keeping them; they have the same encodings SecurityInitializer decodes for the store
 * name and the stored-value key.
 */
package app.security;

import android.content.Context;

public final class SuspiciousPathList extends PreferenceStore {

    public static final String[] suspiciousPaths;

    static {
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("B83EAF9D94E437D695D687A7FF77DD"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8927B78B83E909FFB2CB86"));
        // The strings are decoded in array order, all at class initialisation. Each later read of
        // suspiciousPaths gets this same array without decoding anything again.
        suspiciousPaths = new String[]{
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00F97DB")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("802FB7D8")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A02FB7D8")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("800FB7D8")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00FB7D8")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("802F97D8")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A02F97D8")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("800F97D8")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00F97D8")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00F97D8")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("802FB7D9")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A02FB7D9")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("800FB7D9")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00FB7D9")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("802F97D9")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A02F97D9")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("800F97D9")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00F97D9")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00F97D9")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("802FB7D6")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A02FB7D6")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("800FB7D6")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00FB7D6")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("802F97D6")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A02F97D6")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("800F97D6")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00F97D6")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00F97D6")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("802FB7D7")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A02FB7D7")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("800FB7D7")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00FB7D7")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("802F97D7")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A02F97D7")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("800F97D7")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00F97D7")),
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A00F97D7"))
        };
    }

    /**
     * name and keys are forwarded unchanged, so any key array is accepted, not only
     * suspiciousPaths.
     */
    public SuspiciousPathList(Context context, String name, String[] keys) {
        super(context, name, keys);
    }
}
