/*
 * Supplies, as a no-argument function, the message for a config sync with the SDK disabled; invoke
 * appends the handler tag after the text.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SyncDisabledLogger extends Lambda implements Function0 {
    public final RemoteConfigHandler handler;

    public SyncDisabledLogger(RemoteConfigHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        return Intrinsics.stringPlus(" syncConfig() : SDK Disabled.", "Core_RemoteConfigHandler");
    }
}
