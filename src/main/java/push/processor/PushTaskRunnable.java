/*
 * Captures a push payload together with its context, SDK instance and owning PushService, so that
 * payload processing can run later as a Runnable. When run, it hands those values to
 * PushService.processPushPayload.
 */
package push.processor;

import android.content.Context;
import android.os.Bundle;

import model.AnalyticsClient;

import kotlin.jvm.internal.Intrinsics;

public final class PushTaskRunnable implements Runnable {

    public final Context context;

    public final Bundle pushPayload;

    public final AnalyticsClient sdkInstance;

    public final PushService owner;

    public PushTaskRunnable(PushService pushService, Context context, AnalyticsClient analyticsClient, Bundle bundle) {
        this.owner = pushService;
        this.context = context;
        this.sdkInstance = analyticsClient;
        this.pushPayload = bundle;
    }

    @Override
    public final void run() {
        // Each captured value is checked for null before use, so a null capture fails here instead
        // of inside processPushPayload.
        PushService owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        AnalyticsClient sdkInstance = this.sdkInstance;
        Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
        Bundle pushPayload = this.pushPayload;
        Intrinsics.checkNotNullParameter(pushPayload, "$pushPayload");
        // The argument order differs from the constructor: context, payload, then SDK instance.
        owner.processPushPayload(context, pushPayload, sdkInstance);
    }
}
