/*
 * Supplies a log line, built when invoke() is called, saying an instance was rejected because the
 * maximum instance count was reached, with the app id taken from the instance metadata.
 */
package app.core.init;

import sdkinit.SdkInitializer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import analytics.AnalyticsClient;

public final class InstanceLimitMessage extends Lambda implements Function0 {
    public final SdkInitializer initHandler;
    public final AnalyticsClient config;

    public InstanceLimitMessage(SdkInitializer initHandler, AnalyticsClient analyticsClient) {
        super(0);
        this.initHandler = initHandler;
        this.config = analyticsClient;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if appId holds another type; a null appId passes the
        // cast and prints as null.
        String appId = (String) this.config.instanceMeta.appId;
        return "Core_InitialisationHandler " + ("initialiseSdk() : Max instance count reached, rejecting instance. App-id: " + appId);
    }
}
