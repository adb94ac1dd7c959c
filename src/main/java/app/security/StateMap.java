/*
 * Mutable holder for per-check records keyed by check name, shared through SdkConfig.
 */
package app.security;

import java.util.HashMap;

public final class StateMap {
    public final HashMap entries;

    public StateMap() {
        super();

        HashMap map = new HashMap(10);
        entries = map;
    }
}
