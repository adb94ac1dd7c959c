/*
 * Zero-argument function whose invoke() builds DataTrackingHandler's trackInstallOrUpdate() log
 * text only when the logger calls it.
 */
package app.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackInstallLogMessage extends Lambda implements Function0 {
    public final DataTrackingHandler this$0;

    public TrackInstallLogMessage(DataTrackingHandler dataTrackingHandler) {
        super(0);
        this.this$0 = dataTrackingHandler;
    }

    @Override
    public final Object invoke() {
        this.this$0.getClass();
        // stringPlus puts the method text first, giving " trackInstallOrUpdate() :
        // Core_DataTrackingHandler".
        return Intrinsics.stringPlus(" trackInstallOrUpdate() : ", "Core_DataTrackingHandler");
    }
}
