// Stand-in for a MoEngage SDK init-config value (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it.
package sdkconfig;

import java.util.Set;

/** Which device data the SDK may track, and the screens it leaves out of tracking. */
public final class DataPolicy {
    public final boolean isCarrierTrackingEnabled;
    public final boolean isDeviceAttributeTrackingEnabled;
    public final boolean isScreenNameTrackingEnabled;
    public final Set<?> optedOutScreens;

    public DataPolicy(boolean isCarrierTrackingEnabled, boolean isDeviceAttributeTrackingEnabled, boolean isScreenNameTrackingEnabled, Set<?> optedOutScreens) {
        this.isCarrierTrackingEnabled = isCarrierTrackingEnabled;
        this.isDeviceAttributeTrackingEnabled = isDeviceAttributeTrackingEnabled;
        this.isScreenNameTrackingEnabled = isScreenNameTrackingEnabled;
        this.optedOutScreens = optedOutScreens;
    }
}
