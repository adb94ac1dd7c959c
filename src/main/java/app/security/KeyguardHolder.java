package app.security;

import android.app.KeyguardManager;

/** The device's keyguard, for the screen-lock checks. */
public final class KeyguardHolder {
    public final KeyguardManager keyguardManager;

    public KeyguardHolder(KeyguardManager keyguardManager) {
        this.keyguardManager = keyguardManager;
    }
}
