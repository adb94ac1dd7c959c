package app.core.init;

import oi.a_2;

import pi.l_2;

import utils.LogUtil;

/**
 * Lazily builds a log line reporting whether initialisation ran on the main thread.
 */
public final class MainThreadLogMessage extends l_2 implements a_2 {
    public final InitLock initHandler;

    public MainThreadLogMessage(InitLock initLock) {
        super(0);
        this.initHandler = initLock;
    }

    @Override
    public final Object invoke() {
        // The thread is checked when the message is built, not when the object is created.
        return "Core_InitialisationHandler " + ("initialiseSdk(): Is SDK initialised on main thread: " + LogUtil.isMainThread());
    }
}
