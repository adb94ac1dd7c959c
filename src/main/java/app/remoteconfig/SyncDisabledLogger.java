package app.remoteconfig;

import oi.a_2;

import pi.k_2;
import pi.l_2;

/**
 * Message supplier for a sync skipped because the SDK is disabled; the handler reference is unused
 * by invoke.
 */
public final class SyncDisabledLogger extends l_2 implements a_2 {
    public final RemoteConfigHandler handler;

    public SyncDisabledLogger(RemoteConfigHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        return k_2.l(" syncConfig() : SDK Disabled.", "Core_RemoteConfigHandler");
    }
}
