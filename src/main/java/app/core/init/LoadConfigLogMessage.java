package app.core.init;

import oi.a_2;

import pi.k_2;
import pi.l_2;

/**
 * Lazily builds the log line for loadConfigurationFromDisk().
 */
public final class LoadConfigLogMessage extends l_2 implements a_2 {
    public final InitLock initHandler;

    public LoadConfigLogMessage(InitLock initLock) {
        super(0);
        this.initHandler = initLock;
    }

    @Override
    public final Object invoke() {
        return k_2.l(" loadConfigurationFromDisk() ", "Core_InitialisationHandler");
    }
}
