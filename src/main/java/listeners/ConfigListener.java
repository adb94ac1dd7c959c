package listeners;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Told which remote-config key was read from the activated values, with those values. */
public interface ConfigListener {
    void accept(String key, ConfigContainer config);
}
