// Stand-in for the MoEngage SDK's analytics part of its remote config (com.moengage:moe-android-sdk,
// not served by the registry), under the name the app's code gives it. The app reads none of its
// values.
package analytics;

public final class AnalyticsConfig {
}
