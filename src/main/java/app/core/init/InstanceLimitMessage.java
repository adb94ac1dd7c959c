package app.core.init;

import oi.a_2;

import pi.l_2;

import sdk.AnalyticsClient;

/**
 * Lazily builds the log line emitted when initialisation is refused because the instance limit is
 * reached.
 */
public final class InstanceLimitMessage extends l_2 implements a_2 {
    public final InitLock initHandler;
    public final AnalyticsClient config;

    public InstanceLimitMessage(InitLock initHandler, AnalyticsClient analyticsClient) {
        super(0);
        this.initHandler = initHandler;
        this.config = analyticsClient;
    }

    @Override
    public final Object invoke() {
        // The cast throws if appId holds a non-String value.
        String appId = (String) this.config.instanceMeta.appId;
        return "Core_InitialisationHandler " + ("initialiseSdk() : Max instance count reached, rejecting instance. App-id: " + appId);
    }
}
