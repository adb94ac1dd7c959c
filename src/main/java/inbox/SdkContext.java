/*
 * Holds a non-null s_2 instance; RemoteCampaignRepository uses it to build requests and to log.
 */
package inbox;

import pf.s_2;

import kotlin.jvm.internal.Intrinsics;

public final class SdkContext {

    public final s_2 sdkInstance;

    public SdkContext(s_2 sdk) {
        Intrinsics.checkNotNullParameter(sdk, "sdkInstance");
        this.sdkInstance = sdk;
    }

}
