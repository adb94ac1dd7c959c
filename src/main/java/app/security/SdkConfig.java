/*
 * Holds the SDK settings passed to its constructor as final fields, plus a StateMap created fresh
 * for each instance.
 */
package app.security;

/**
 * The internal implementation of the {@link ConfigProvider} interface.
 */
public final class SdkConfig implements ConfigProvider {

    public final StateMap cache;
    public final String endpoint;
    public final String token;
    public final String userAgent;
    public final ClientIdentitySource storage;
    public final String region;

    public final TrustedSignersConfig clock;
    /**
     * Being volatile, a reference written by one thread is seen by other threads without further
     * locking.
     */
    public static volatile SdkConfig instance;

    public SdkConfig(String endpoint, String token, String region, TrustedSignersConfig clock, String userAgent, ClientIdentitySource storage) {
        this.endpoint = endpoint;
        this.token = token;
        this.region = region;
        this.clock = clock;
        this.userAgent = userAgent;
        this.storage = storage;
        // The cache is not a constructor argument, so two configs never share one StateMap.
        this.cache = new StateMap();
    }
}
