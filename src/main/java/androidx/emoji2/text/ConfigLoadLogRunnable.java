package androidx.emoji2.text;

import analytics.AnalyticsClient;
import kotlin.jvm.functions.Function0;

/**
 * The engagement SDK's start-up job queued as "LOAD_CONFIGURATION_FROM_DISK" (kind 5): it logs the
 * load for the client it was queued for. The stored config is the SDK's default here.
 */
public final class ConfigLoadLogRunnable implements Runnable {
    public final int kind;
    public final Object initializer;
    public final Object context;
    public final Object client;

    public ConfigLoadLogRunnable(int kind, Object initializer, Object context, Object client) {
        this.kind = kind;
        this.initializer = initializer;
        this.context = context;
        this.client = client;
    }

    @Override
    public final void run() {
        AnalyticsClient analyticsClient = (AnalyticsClient) client;
        analyticsClient.logger.log(3, null, (Function0<String>) () -> "Core_InitialisationHandler loadConfigurationFromDisk() ");
    }
}
