/*
 * Supplies, as a no-argument function, the message for a config sync that cannot call the config
 * API because the app id is missing, followed by the handler tag.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SyncMissingAppIdLogger extends Lambda implements Function0 {
    public final RemoteConfigHandler handler;

    public SyncMissingAppIdLogger(RemoteConfigHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        return Intrinsics.stringPlus(" syncConfig() : App id missing cannot make config api call.", "Core_RemoteConfigHandler");
    }
}
