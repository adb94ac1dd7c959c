/*
 * Supplies a fixed log line for the SDK initialisation step, as a zero-argument function.
 */
package app.core.init;

import sdkinit.SdkInitializer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitLogMessage extends Lambda implements Function0 {
    public final SdkInitializer initHandler;

    public InitLogMessage(SdkInitializer initLock) {
        super(0);
        this.initHandler = initLock;
    }

    @Override
    public final Object invoke() {
        // stringPlus appends its second argument, so the tag ends up last: " initialiseSdk() :
        // Core_InitialisationHandler".
        return Intrinsics.stringPlus(" initialiseSdk() : ", "Core_InitialisationHandler");
    }
}
