/*
 * Supplies, as a no-argument function, the config sync error message; invoke returns "
 * syncConfig() : " followed by the handler tag.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SyncErrorLogger extends Lambda implements Function0 {
    public final RemoteConfigHandler handler;

    public SyncErrorLogger(RemoteConfigHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        return Intrinsics.stringPlus(" syncConfig() : ", "Core_RemoteConfigHandler");
    }
}
