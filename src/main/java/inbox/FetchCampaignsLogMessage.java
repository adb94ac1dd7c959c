/*
 * Builds the error-log text used when building or running the campaign fetch request throws;
 * invoke returns the method name followed by a fixed tag.
 */
package inbox;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FetchCampaignsLogMessage extends Lambda<Object> implements Function0<Object> {
    public final SdkContext sdkContext;

    public FetchCampaignsLogMessage(SdkContext sdkContext) {
        super(0);
        this.sdkContext = sdkContext;
    }

    @Override
    public final Object invoke() {
        // The result is unused; the call only throws if sdkContext is null.
        this.sdkContext.getClass();
        return Intrinsics.stringPlus(" fetchCampaignsFromServer() ", "PelroTro_4.1.1_ApiManager");
    }
}
