// Stand-in for a MoEngage SDK init-config value (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it.
package sdkconfig;

/** Holds no settings of its own here: the app keeps the SDK's defaults for it. */
public final class PushActions {
}
