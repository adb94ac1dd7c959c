/*
 * Keeps one PelroTroController and one PushAmpCampaignRepository per SDK instance, keyed by the
 * instance id string in two static maps. Both getters follow the same pattern: an unlocked map
 * read, then on a miss a second read and creation inside a lock on the CampaignRegistry class, so
 * the first caller for an id creates the object and later callers get that same object. A
 * repository is assembled from a local repository built on the instance's ModuleComponents and a
 * remote repository, both bound to the same AnalyticsClient.
 */
package app.pelrotro;

import android.content.Context;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import inbox.RemoteCampaignRepository;
import injection.ModuleComponents;
import localstore.PushAmpLocalRepository;
import provider.ModuleComponentProvider;
import repository.PushAmpCampaignRepository;
import sdk.AnalyticsClient;

public final class CampaignRegistry {
    /**
     * Both getters are static, so this shared instance carries no state of its own.
     */
    public static final CampaignRegistry instance = new CampaignRegistry();

    public static final LinkedHashMap controllers = new LinkedHashMap();

    public static final LinkedHashMap campaignHandlers = new LinkedHashMap();

    /**
     * The controller keeps the AnalyticsClient it was first created with, even when a later call
     * passes a different client with the same id.
     */
    public static PelroTroController getController(AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(analyticsClient, "sdkInstance");
        LinkedHashMap linkedHashMap = controllers;
        PelroTroController pelroTroController = (PelroTroController) linkedHashMap.get((String) analyticsClient.instanceMeta.instanceId);
        if (pelroTroController == null) {
            synchronized (CampaignRegistry.class) {
                pelroTroController = (PelroTroController) linkedHashMap.get((String) analyticsClient.instanceMeta.instanceId);
                if (pelroTroController == null) {
                    pelroTroController = new PelroTroController(analyticsClient);
                }
                // Runs inside the lock even when the second read found an entry, in which case it
                // stores the same object again.
                linkedHashMap.put((String) analyticsClient.instanceMeta.instanceId, pelroTroController);
            }
        }
        return pelroTroController;
    }

    /**
     * The context is used only on a miss, to build module components and the local repository.
     */
    public static PushAmpCampaignRepository getCampaignHandler(Context context, AnalyticsClient analyticsClient) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsClient, "sdkInstance");
        LinkedHashMap linkedHashMap = campaignHandlers;
        PushAmpCampaignRepository pelroTroCampaignRepository = (PushAmpCampaignRepository) linkedHashMap.get((String) analyticsClient.instanceMeta.instanceId);
        if (pelroTroCampaignRepository == null) {
            synchronized (CampaignRegistry.class) {
                pelroTroCampaignRepository = (PushAmpCampaignRepository) linkedHashMap.get((String) analyticsClient.instanceMeta.instanceId);
                if (pelroTroCampaignRepository == null) {
                    ModuleComponentProvider.instance.getClass();
                    ModuleComponents moduleComponents = ModuleComponentProvider.getComponents(context, analyticsClient);
                    PushAmpLocalRepository pelroTroCampaignLocalRepositoryImpl = new PushAmpLocalRepository(context, moduleComponents, analyticsClient);
                    RemoteCampaignRepository remoteRepository = new RemoteCampaignRepository(analyticsClient);
                    PushAmpCampaignRepository repository = new PushAmpCampaignRepository(pelroTroCampaignLocalRepositoryImpl, remoteRepository, analyticsClient);
                    pelroTroCampaignRepository = repository;
                }
                linkedHashMap.put((String) analyticsClient.instanceMeta.instanceId, pelroTroCampaignRepository);
            }
        }
        return pelroTroCampaignRepository;
    }
}
