/*
 * Log message supplier for channel creation that reads the tag from the owning PushService when
 * invoked. It yields the method label followed by that tag.
 */
package push.processor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreateChannelsDuplicateLog extends Lambda implements Function0 {

    public final PushService owner;

    public CreateChannelsDuplicateLog(PushService pushService) {
        super(0);
        this.owner = pushService;
    }

    @Override
    public final Object invoke() {
        PushService pushService = this.owner;
        return Intrinsics.stringPlus(" createMoEngageChannels() : ", pushService.tag);
    }
}
