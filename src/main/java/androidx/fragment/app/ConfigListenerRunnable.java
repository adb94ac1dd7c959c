package androidx.fragment.app;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import listeners.ConfigListener;

/**
 * Runnable that tells a remote-config listener (kind 2) which key was read from the activated
 * values.
 */
public final class ConfigListenerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object value;

    public ConfigListenerRunnable(int kind, Object target, Object key, Object value) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        ((ConfigListener) target).accept((String) key, (ConfigContainer) value);
    }
}
