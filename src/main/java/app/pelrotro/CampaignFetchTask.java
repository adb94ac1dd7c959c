/*
 * Runnable that lets a fetch-and-show run be queued or posted: it captures a handler and a
 * context, and when run calls fetchAndShowCampaigns with enabled, which the constructor fixes to
 * true.
 */
package app.pelrotro;

import android.content.Context;

public final class CampaignFetchTask implements Runnable {

    public final boolean enabled;
    public final Context context;
    public final CampaignHandler handler;

    public CampaignFetchTask(CampaignHandler pelroTroCampaignModuleHandler, Context context) {
        handler = pelroTroCampaignModuleHandler;
        this.context = context;
        this.enabled = true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CampaignHandler campaignHandler = handler;
        campaignHandler.fetchAndShowCampaigns(context, enabled);
    }
}
