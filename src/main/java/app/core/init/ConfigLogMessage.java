/*
 * Supplies, as a zero-argument function, a log line naming the AnalyticsClient's init config; the
 * string is assembled only when invoke() is called, not when the object is created.
 */
package app.core.init;

import sdkinit.SdkInitializer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import analytics.AnalyticsClient;

public final class ConfigLogMessage extends Lambda implements Function0 {
    public final SdkInitializer initHandler;
    public final AnalyticsClient config;

    public ConfigLogMessage(SdkInitializer initHandler, AnalyticsClient analyticsClient) {
        super(0);
        this.initHandler = initHandler;
        this.config = analyticsClient;
    }

    @Override
    public final Object invoke() {
        // The config's initConfig value is turned into text by string concatenation, so a null
        // value prints as null.
        return "Core_InitialisationHandler " + ("initialiseSdk() : Config: " + this.config.initConfig);
    }
}
