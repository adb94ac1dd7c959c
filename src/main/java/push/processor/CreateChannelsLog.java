/*
 * Log message supplier for channel creation that joins the method label with the owning
 * PushService's tag at invocation time.
 */
package push.processor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreateChannelsLog extends Lambda implements Function0 {

    public final PushService owner;

    public CreateChannelsLog(PushService pushService) {
        super(0);
        this.owner = pushService;
    }

    @Override
    public final Object invoke() {
        PushService pushService = this.owner;
        return Intrinsics.stringPlus(" createMoEngageChannels() : ", pushService.tag);
    }
}
