package app.core.init;

import oi.a_2;

import pi.l_2;

import sdk.AnalyticsClient;

/**
 * Lazily builds the log line that records the initialisation config.
 */
public final class ConfigLogMessage extends l_2 implements a_2 {
    public final InitLock initHandler;
    public final AnalyticsClient config;

    public ConfigLogMessage(InitLock initHandler, AnalyticsClient analyticsClient) {
        super(0);
        this.initHandler = initHandler;
        this.config = analyticsClient;
    }

    @Override
    public final Object invoke() {
        // The config text comes from initConfig's own toString.
        return "Core_InitialisationHandler " + ("initialiseSdk() : Config: " + this.config.initConfig);
    }
}
