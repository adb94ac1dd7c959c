/*
 * Log message supplier for the notification-click logging path, holding the PushProcessor it was
 * created for.
 */
package push.processor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogClickLog extends Lambda implements Function0 {

    public final PushProcessor processor;

    public LogClickLog(PushProcessor pushProcessor) {
        super(0);
        this.processor = pushProcessor;
    }

    @Override
    public final Object invoke() {
        PushProcessor pushProcessor = this.processor;
        // getClass() only forces a NullPointerException for a null processor. The text joins fixed
        // strings and uses no processor state.
        pushProcessor.getClass();
        return Intrinsics.stringPlus(" logNotificationClicked() : ", "PushBase_6.0.0_PushProcessor");
    }
}
