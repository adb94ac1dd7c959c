// Stand-in for a MoEngage SDK init-config value (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it.
package sdkconfig;

/** Push settings: token retry interval (seconds), notification look, channels, images and actions. */
public final class PushConfig {
    public long retryInterval;
    public NotificationConfig notificationConfig;
    public ChannelConfig channelConfig;
    public ImageConfig imageConfig;
    public PushActions pushActions;
}
