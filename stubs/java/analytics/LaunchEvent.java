// Stand-in for the MoEngage SDK's app-status value (not served by the registry), under the name the
// app's code gives it: whether this start is the first after install or after an update.
package analytics;

public enum LaunchEvent {
    INSTALL,
    UPDATE
}
