/*
 * Lazily builds the DataTrackingHandler log line for trackInstallOrUpdate(), keeping the handler
 * and install status until invoke() appends the status's string form.
 */
package app.tracking;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import model.InstallStatus;

public final class InstallStatusLogMessage extends Lambda implements Function0 {
    public final DataTrackingHandler this$0;
    public final InstallStatus $status;

    public InstallStatusLogMessage(DataTrackingHandler dataTrackingHandler, InstallStatus status) {
        super(0);
        this.this$0 = dataTrackingHandler;
        this.$status = status;
    }

    @Override
    public final Object invoke() {
        // getClass() only dereferences the handler, so a null handler throws here.
        this.this$0.getClass();
        return "Core_DataTrackingHandler trackInstallOrUpdate() : Status: " + this.$status;
    }
}
