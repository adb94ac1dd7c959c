// Stand-in for a MoEngage SDK init-config value (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it.
package sdkconfig;

/** The SDK's log level and whether it also logs in release builds. */
public final class LoggingConfig {
    public final int level;
    public final boolean isEnabledForReleaseBuild;

    public LoggingConfig(int level, boolean isEnabledForReleaseBuild) {
        this.level = level;
        this.isEnabledForReleaseBuild = isEnabledForReleaseBuild;
    }
}
