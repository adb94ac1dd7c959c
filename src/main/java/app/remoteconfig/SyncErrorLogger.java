package app.remoteconfig;

import oi.a_2;

import pi.k_2;
import pi.l_2;

/**
 * Message supplier for a failed sync; the text has no detail, so the exception has to be logged
 * with it.
 */
public final class SyncErrorLogger extends l_2 implements a_2 {
    public final RemoteConfigHandler handler;

    public SyncErrorLogger(RemoteConfigHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        return k_2.l(" syncConfig() : ", "Core_RemoteConfigHandler");
    }
}
