/*
 * Supplies the same fixed disk-loading log line as LoadConfigLogMessage, as its own zero-argument
 * function.
 */
package app.core.init;

import sdkinit.SdkInitializer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadConfigRetryLogMessage extends Lambda implements Function0 {
    public final SdkInitializer initHandler;

    public LoadConfigRetryLogMessage(SdkInitializer initLock) {
        super(0);
        this.initHandler = initLock;
    }

    @Override
    public final Object invoke() {
        // The result is identical to LoadConfigLogMessage's, with stringPlus placing the tag after
        // the text.
        return Intrinsics.stringPlus(" loadConfigurationFromDisk() ", "Core_InitialisationHandler");
    }
}
