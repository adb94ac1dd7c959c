// Stand-in for a MoEngage SDK init-config value (com.moengage:moe-android-sdk, not served by the
// registry), under the name the app's code gives it.
package sdkconfig;

/** How push notifications look: small and large icon, accent colour, several in the drawer or one. */
public final class NotificationConfig {
    public final int smallIcon;
    public final int largeIcon;
    public final int notificationColor;
    public final boolean isMultipleNotificationInDrawerEnabled;

    public NotificationConfig(int smallIcon, int largeIcon, int notificationColor, boolean isMultipleNotificationInDrawerEnabled) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
        this.isMultipleNotificationInDrawerEnabled = isMultipleNotificationInDrawerEnabled;
    }
}
