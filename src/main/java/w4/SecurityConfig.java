package w4;

/**
 * The security SDK's start settings: the trusted signing-certificate hashes (Base64 SHA-256) and
 * the other app stores the app may come from. Reports go out and threats are broadcast unless
 * reportingEnabled is turned off.
 */
public class SecurityConfig {
    public final String[] signingCertHashes;
    public final String[] supportedStores;
    public boolean reportingEnabled = true;
    public boolean useMainEndpoint = true;
    public String configValue;

    public SecurityConfig(String[] signingCertHashes, String[] supportedStores) {
        this.signingCertHashes = signingCertHashes;
        this.supportedStores = supportedStores;
    }
}
