/*
 * Immutable pairing of an integer priority with an enabled flag.
 */
package settings;

public final class PriorityConfig {
    public final int priority;
    public final boolean enabled;

    public PriorityConfig(int priority, boolean enabled) {
        this.priority = priority;
        this.enabled = enabled;
    }
}
