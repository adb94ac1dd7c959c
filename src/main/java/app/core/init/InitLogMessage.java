package app.core.init;

import oi.a_2;

import pi.k_2;
import pi.l_2;

/**
 * Lazily builds the log line marking entry to initialiseSdk().
 */
public final class InitLogMessage extends l_2 implements a_2 {
    public final InitLock initHandler;

    public InitLogMessage(InitLock initLock) {
        super(0);
        this.initHandler = initLock;
    }

    @Override
    public final Object invoke() {
        return k_2.l(" initialiseSdk() : ", "Core_InitialisationHandler");
    }
}
