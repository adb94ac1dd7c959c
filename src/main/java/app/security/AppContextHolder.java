package app.security;

import android.content.Context;

/** Holds the application context for the SDK, created once under LOCK. */
public final class AppContextHolder implements ClientIdentitySource {
    public static final Object LOCK = new Object();
    public static volatile AppContextHolder instance;

    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
