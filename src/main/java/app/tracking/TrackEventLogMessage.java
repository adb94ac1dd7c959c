/*
 * Zero-argument function whose invoke() builds DataTrackingHandler's trackEvent() log text only
 * when the logger calls it.
 */
package app.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackEventLogMessage extends Lambda implements Function0 {
    public final DataTrackingHandler this$0;

    public TrackEventLogMessage(DataTrackingHandler dataTrackingHandler) {
        super(0);
        this.this$0 = dataTrackingHandler;
    }

    @Override
    public final Object invoke() {
        this.this$0.getClass();
        // stringPlus puts the method text first, giving " trackEvent() :
        // Core_DataTrackingHandler".
        return Intrinsics.stringPlus(" trackEvent() : ", "Core_DataTrackingHandler");
    }
}
