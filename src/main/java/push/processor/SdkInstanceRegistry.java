/*
 * Process-wide cache that hands out one CacheController and one InstanceController per SDK
 * instance, keyed by instanceInfo.instanceId. Each getter first reads its map without a lock. On a
 * miss it re-reads inside a lock on the class before creating and storing a new object, so
 * concurrent first calls for the same id that reach the lock end up with the same object.
 */
package push.processor;

import android.content.Context;

import java.util.LinkedHashMap;

import data.CacheController;

import data.InstanceController;

import data.ModuleContext;

import model.AnalyticsClient;

import kotlin.jvm.internal.Intrinsics;

public final class SdkInstanceRegistry {
    public static final SdkInstanceRegistry INSTANCE = new SdkInstanceRegistry();
    /**
     * Instance id to CacheController. Nothing in this class removes entries, so each controller
     * lives as long as the class.
     */
    public static final LinkedHashMap controllerMap = new LinkedHashMap();
    /**
     * Instance id to InstanceController, filled the same way as controllerMap.
     */
    public static final LinkedHashMap repositoryMap = new LinkedHashMap();

    public static CacheController getController(AnalyticsClient analyticsClient) {
        CacheController cacheController;
        Intrinsics.checkNotNullParameter(analyticsClient, "sdkInstance");
        CacheController cacheController2 = (CacheController) controllerMap.get(analyticsClient.instanceInfo.instanceId);

        if (cacheController2 == null) {
            synchronized (SdkInstanceRegistry.class) {
                // The re-read under the lock catches an entry stored by another thread between the
                // unlocked miss and acquiring the lock.
                cacheController = (CacheController) controllerMap.get(analyticsClient.instanceInfo.instanceId);
                if (cacheController == null) {
                    cacheController = new CacheController();
                }
                // The put runs even when the locked re-read found an entry, storing the same
                // object again.
                controllerMap.put(analyticsClient.instanceInfo.instanceId, cacheController);
            }
            return cacheController;
        }
        return cacheController2;
    }

    public static InstanceController getRepository(Context context, AnalyticsClient analyticsClient2) {
        InstanceController instanceController;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analyticsClient2, "sdkInstance");
        InstanceController instanceController2 = (InstanceController) repositoryMap.get(analyticsClient2.instanceInfo.instanceId);

        if (instanceController2 == null) {
            synchronized (SdkInstanceRegistry.class) {
                instanceController = (InstanceController) repositoryMap.get(analyticsClient2.instanceInfo.instanceId);
                if (instanceController == null) {
                    // The repository is built around a ModuleContext of this call's context and
                    // instance. The first caller's context for an id is therefore the one kept,
                    // and later callers' contexts are not used.
                    instanceController = new InstanceController(new ModuleContext(context, analyticsClient2), analyticsClient2);
                }
                repositoryMap.put(analyticsClient2.instanceInfo.instanceId, instanceController);
            }
            return instanceController;
        }
        return instanceController2;
    }
}
