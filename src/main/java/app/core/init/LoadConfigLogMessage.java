/*
 * Supplies a fixed log line for loading configuration from disk, as a zero-argument function.
 */
package app.core.init;

import sdkinit.SdkInitializer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadConfigLogMessage extends Lambda implements Function0 {
    public final SdkInitializer initHandler;

    public LoadConfigLogMessage(SdkInitializer initLock) {
        super(0);
        this.initHandler = initLock;
    }

    @Override
    public final Object invoke() {
        // stringPlus puts the tag after the text: " loadConfigurationFromDisk()
        // Core_InitialisationHandler".
        return Intrinsics.stringPlus(" loadConfigurationFromDisk() ", "Core_InitialisationHandler");
    }
}
