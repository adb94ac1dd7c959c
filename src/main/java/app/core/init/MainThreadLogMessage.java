/*
 * Supplies a log line telling whether the code is running on the main thread, as a zero-argument
 * function.
 */
package app.core.init;

import sdkinit.SdkInitializer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import utils.LogUtil;

public final class MainThreadLogMessage extends Lambda implements Function0 {
    public final SdkInitializer initHandler;

    public MainThreadLogMessage(SdkInitializer initLock) {
        super(0);
        this.initHandler = initLock;
    }

    @Override
    public final Object invoke() {
        // The thread check runs inside invoke(), so it reports the invoking thread, not the one
        // that created this object.
        return "Core_InitialisationHandler " + ("initialiseSdk(): Is SDK initialised on main thread: " + LogUtil.isMainThread());
    }
}
