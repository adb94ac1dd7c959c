/*
 * Immutable pair of booleans, enabled and visible, both fixed at construction.
 */
package settings;

public final class FlagPair {
    public final boolean enabled;
    public final boolean visible;

    public FlagPair(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
