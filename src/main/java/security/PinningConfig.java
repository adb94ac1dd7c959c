package security;

/**
 * The config MainApplication hands to the security SDK: the same class as w4.SecurityConfig
 * under the name the application uses.
 */
public final class PinningConfig extends w4.SecurityConfig {
    public PinningConfig(String[] signingCertHashes, String[] supportedStores) {
        super(signingCertHashes, supportedStores);
    }
}
