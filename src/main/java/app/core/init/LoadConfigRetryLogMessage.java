package app.core.init;

import oi.a_2;

import pi.k_2;
import pi.l_2;

/**
 * Its text is identical to LoadConfigLogMessage, so the two cannot be told apart in logs.
 */
public final class LoadConfigRetryLogMessage extends l_2 implements a_2 {
    public final InitLock initHandler;

    public LoadConfigRetryLogMessage(InitLock initLock) {
        super(0);
        this.initHandler = initLock;
    }

    @Override
    public final Object invoke() {
        return k_2.l(" loadConfigurationFromDisk() ", "Core_InitialisationHandler");
    }
}
