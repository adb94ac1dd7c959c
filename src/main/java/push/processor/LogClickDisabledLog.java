/*
 * Log message supplier for a notification click that is skipped because the SDK is disabled. It
 * holds the PushProcessor it was created for.
 */
package push.processor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogClickDisabledLog extends Lambda implements Function0 {

    public final PushProcessor processor;

    public LogClickDisabledLog(PushProcessor pushProcessor) {
        super(0);
        this.processor = pushProcessor;
    }

    @Override
    public final Object invoke() {
        PushProcessor pushProcessor = this.processor;
        // getClass() only forces a NullPointerException for a null processor. The message is built
        // from two fixed strings.
        pushProcessor.getClass();
        return Intrinsics.stringPlus(" logNotificationClicked() : SDK Disabled.", "PushBase_6.0.0_PushProcessor");
    }
}
