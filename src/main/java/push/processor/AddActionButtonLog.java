package push.processor;

import pi.Intrinsics;

import pi.Lambda;

import oi.Function0;

public final class AddActionButtonLog extends Lambda implements Function0 {
    public final NotificationBuilder builder;

    public AddActionButtonLog(NotificationBuilder notificationBuilder) {
        super(0);
        this.builder = notificationBuilder;
    }

    @Override
    public final Object invoke() {
        NotificationBuilder notificationBuilder = this.builder;
        // Null check on the builder: a null builder throws here, before the message is built.
        notificationBuilder.getClass();
        // Concatenates the message first and the tag second into one log line.
        return Intrinsics.l(" addActionButtonToNotification() : ", "PushBase_6.0.0_NotificationBuilder");
    }
}
