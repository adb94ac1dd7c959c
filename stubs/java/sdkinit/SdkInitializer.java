// Stand-in for the MoEngage SDK's initialisation handler (not served by the registry), under the name
// the app's code gives it. Start-up runs under its lock, so concurrent initialisations take turns.
package sdkinit;

public final class SdkInitializer {
    public final Object lock = new Object();
}
