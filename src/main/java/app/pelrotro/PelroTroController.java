package app.pelrotro;

import app.collections.Intrinsics;
import sdk.AnalyticsClient;

public final class PelroTroController {
    /**
     * Starts false; CampaignHandler sets it true after a fetch whose campaigns were all shown.
     */
    public boolean isFetched;
    public final AnalyticsClient sdkInstance;

    public PelroTroController(AnalyticsClient analyticsClient) {
        Intrinsics.g(analyticsClient, "sdkInstance");
        this.sdkInstance = analyticsClient;
    }
}
