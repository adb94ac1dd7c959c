// Stand-in for the MoEngage SDK's instance identity (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it: the app id one SDK instance runs for.
package analytics;

public final class AppKey {
    public final Object appId;

    public AppKey(String appId) {
        this.appId = appId;
    }
}
