// Stand-in for Firebase Remote Config's in-memory config cache (not served by the registry).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private ConfigContainer current;

    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(current);
    }

    public synchronized ConfigContainer getBlocking() {
        return current;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        current = container;
        return Tasks.forResult(container);
    }
}
