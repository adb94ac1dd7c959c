// Stand-in for the MoEngage SDK's logger holder (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it.
package logsupport;

public final class LoggerHolder {
}
