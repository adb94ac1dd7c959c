/*
 * Per-SDK-instance state created by CampaignRegistry; isFetched starts false, and CampaignHandler
 * sets it to true once a fetch and display finish without an exception.
 */
package app.pelrotro;

import kotlin.jvm.internal.Intrinsics;
import sdk.AnalyticsClient;

public final class PelroTroController {
    public boolean isFetched;
    public final AnalyticsClient sdkInstance;

    public PelroTroController(AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "sdkInstance");
        this.sdkInstance = analyticsClient;
    }
}
