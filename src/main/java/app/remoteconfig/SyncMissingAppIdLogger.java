package app.remoteconfig;

import oi.a_2;

import pi.k_2;
import pi.l_2;

/**
 * Message supplier for when sync is skipped because no app id is set; the handler field is not
 * read by invoke.
 */
public final class SyncMissingAppIdLogger extends l_2 implements a_2 {
    public final RemoteConfigHandler handler;

    public SyncMissingAppIdLogger(RemoteConfigHandler handler) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        return k_2.l(" syncConfig() : App id missing cannot make config api call.", "Core_RemoteConfigHandler");
    }
}
