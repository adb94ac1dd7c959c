/*
 * Log message supplier for adding action buttons to a notification, keeping the
 * NotificationBuilder it was created for.
 */
package push.processor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AddActionButtonLog extends Lambda implements Function0 {
    public final NotificationBuilder builder;

    public AddActionButtonLog(NotificationBuilder notificationBuilder) {
        super(0);
        this.builder = notificationBuilder;
    }

    @Override
    public final Object invoke() {
        NotificationBuilder notificationBuilder = this.builder;
        // getClass() only forces a NullPointerException for a null builder. The returned text puts
        // the method label before the fixed tag and reads no builder state.
        notificationBuilder.getClass();
        return Intrinsics.stringPlus(" addActionButtonToNotification() : ", "PushBase_6.0.0_NotificationBuilder");
    }
}
