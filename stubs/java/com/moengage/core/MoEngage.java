// Stand-in for the MoEngage SDK's entry class (com.moengage:moe-android-sdk, not served by the
// registry). The app reads only its initialiser (a), whose lock serialises SDK start-up.
package com.moengage.core;

import sdkinit.SdkInitializer;

public final class MoEngage {
    public static final SdkInitializer a = new SdkInitializer();

    private MoEngage() {
    }
}
