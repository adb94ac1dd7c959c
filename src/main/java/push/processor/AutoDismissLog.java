/*
 * Log message supplier reporting a notification's auto-dismiss time, read from the
 * NotificationBuilder it holds.
 */
package push.processor;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AutoDismissLog extends Lambda implements Function0 {
    public final NotificationBuilder builder;

    public AutoDismissLog(NotificationBuilder notificationBuilder) {
        super(0);
        this.builder = notificationBuilder;
    }

    @Override
    public final Object invoke() {
        NotificationBuilder notificationBuilder = this.builder;
        notificationBuilder.getClass();
        // dismissTime is read when the supplier is invoked, not when it is built, so the message
        // shows the payload's value at logging time.
        return "PushBase_6.0.0_NotificationBuilder addAutoDismissIfAny() : Dismiss time: " + notificationBuilder.payload.features.dismissTime;
    }
}
