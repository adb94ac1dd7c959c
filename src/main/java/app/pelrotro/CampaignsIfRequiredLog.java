/*
 * Log-message supplier tied to a CampaignHandler; invoke puts the method label before the tag,
 * giving " fetchAndShowCampaignsIfRequired() PelroTro_4.1.1_CampaignHandler".
 */
package app.pelrotro;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CampaignsIfRequiredLog extends Lambda implements Function0 {

    public final CampaignHandler handler;

    public CampaignsIfRequiredLog(CampaignHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        CampaignHandler campaignHandler = handler;
        // Dereferences handler, so a null handler throws NullPointerException when the message is
        // requested.
        campaignHandler.getClass();
        return Intrinsics.stringPlus(" fetchAndShowCampaignsIfRequired() ", "PelroTro_4.1.1_CampaignHandler");
    }
}
