/*
 * Fetches campaigns for one SDK instance and hands each one to the push processor.
 * fetchAndShowCampaigns gets the instance's cached repository from CampaignRegistry, reads the
 * campaign list, passes it to showCampaigns, and only then sets the instance's
 * PelroTroController.isFetched flag. Any exception stops the run before the flag is set and is
 * logged rather than rethrown, with MessageException given its own message. Log text comes from
 * small Function0 classes, so each message string is built inside invoke rather than at the call
 * site.
 */
package app.pelrotro;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import errors.MessageException;
import kotlin.jvm.functions.Function0;
import logging.Logger;
import push.processor.PushService;
import repository.PushAmpCampaignRepository;
import sdk.AnalyticsClient;

public final class CampaignHandler {
    public final AnalyticsClient sdkInstance;

    public CampaignHandler(AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "sdkInstance");
        this.sdkInstance = analyticsClient;
    }

    /**
     * Runs on the caller's thread and catches every Exception raised by the fetch or display
     * steps; enabled is passed unchanged to the repository's fetchCampaigns.
     */
    public final void fetchAndShowCampaigns(Context context, boolean enabled) {
        AnalyticsClient analyticsClient = sdkInstance;
        try {
            final class FetchMessagesLog extends Lambda implements Function0 {
                FetchMessagesLog() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    CampaignHandler.this.getClass();
                    return Intrinsics.stringPlus(" fetchAndShowMessages() : ", "PelroTro_4.1.1_CampaignHandler");
                }
            }
            FetchMessagesLog fetchMessagesLog = new FetchMessagesLog();
            Logger.logDefault(analyticsClient.logger, 0, fetchMessagesLog, 3);
            CampaignRegistry campaignRegistry = CampaignRegistry.instance;
            // Repeated calls for the same instance id get the same repository object back from the
            // registry.
            PushAmpCampaignRepository handler = campaignRegistry.getCampaignHandler(context, this.sdkInstance);
            // Only the campaigns list of the fetch result is used, and each entry is a
            // string-to-string map.
            List<? extends Map<String, String>> list = handler.fetchCampaigns(enabled).campaigns;
            // Display happens before the flag is set, so a failure while processing any campaign
            // leaves isFetched unchanged.
            showCampaigns(context, list);
            // Reached only when fetch and display both complete; the controller is also looked up
            // by instance id and is created on first use.
            campaignRegistry.getController(this.sdkInstance).isFetched = true;
        } catch (Exception e) {
            // A MessageException is logged without its throwable, with a note that the account or
            // SDK is disabled; every other exception is logged together with the throwable.
            if (!(e instanceof MessageException)) {
                final class FetchCampaignsErrorLog extends Lambda implements Function0 {
                    FetchCampaignsErrorLog() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        CampaignHandler.this.getClass();
                        return Intrinsics.stringPlus(" fetchAndShowCampaigns() ", "PelroTro_4.1.1_CampaignHandler");
                    }
                }
                FetchCampaignsErrorLog fetchCampaignsErrorLog = new FetchCampaignsErrorLog();
                analyticsClient.logger.log(1, e, fetchCampaignsErrorLog);
            } else {
                final class AccountDisabledLog extends Lambda implements Function0 {
                    AccountDisabledLog() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        CampaignHandler.this.getClass();
                        return Intrinsics.stringPlus(" fetchAndShowCampaigns() : Account or SDK Disabled.",
                                "PelroTro_4.1.1_CampaignHandler");
                    }
                }
                AccountDisabledLog accountDisabledLog = new AccountDisabledLog();
                Logger.logDefault(analyticsClient.logger, 1, accountDisabledLog, 2);
            }
        }
    }


    /**
     * Processes campaigns in list order on the calling thread; an empty list produces only the
     * opening log line, and a null list fails at iterator() with NullPointerException.
     */
    public final void showCampaigns(Context context, List<? extends Map<String, String>> list) {
        final class ShowCampaignsLog extends Lambda implements Function0 {
            ShowCampaignsLog() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CampaignHandler.this.getClass();
                return Intrinsics.stringPlus(" showCampaigns() : ", "PelroTro_4.1.1_CampaignHandler");
            }
        }
        ShowCampaignsLog showCampaignsLog = new ShowCampaignsLog();
        Logger.logDefault(sdkInstance.logger, 0, showCampaignsLog, 3);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each campaign map is written to the log in full through String.valueOf before it is
            // processed.
            Map map = (Map) it.next();

            final class ShowCampaignLog extends Lambda implements Function0 {
                ShowCampaignLog() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    CampaignHandler.this.getClass();
                    return "PelroTro_4.1.1_CampaignHandler showCampaigns(): " + String.valueOf(map);
                }
            }
            ShowCampaignLog showCampaignLog = new ShowCampaignLog();
            Logger.logDefault(sdkInstance.logger, 0, showCampaignLog, 3);
            // Gets the shared PushService lazily: the unlocked read is the fast path, and the
            // second read inside the class lock stops two threads that both saw null from each
            // creating an instance.
            PushService pushService = PushService.instance;
            if (pushService == null) {
                synchronized (PushService.class) {
                    pushService = PushService.instance;
                    if (pushService == null) {
                        pushService = new PushService();
                    }
                    PushService.instance = pushService;
                }
            }
            // If process throws, the remaining campaigns are skipped; when called from
            // fetchAndShowCampaigns, the catch there logs the exception.
            pushService.process(context, map);
        }
    }
}
