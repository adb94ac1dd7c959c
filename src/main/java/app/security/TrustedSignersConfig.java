package app.security;

/**
 * What the app may be: its package and version, the installer it came from (fingerprint), the
 * signing-certificate hashes it may be signed with and the stores it may be installed from.
 */
public final class TrustedSignersConfig {
    public final String packageName;
    public final String fingerprint;
    public final String versionName;
    public final String[] trustedSigners;
    public final String[] trustedPrefixes;

    public TrustedSignersConfig(String packageName, ChecksModule.Settings settings, String installer, String versionName) {
        this.packageName = packageName;
        this.fingerprint = installer;
        this.versionName = versionName;
        this.trustedSigners = settings.signingCertHashes;
        this.trustedPrefixes = settings.supportedStores;
    }
}
