/*
 * Holds one configuration and exposes result providers built from it. Each flag getter of the
 * inner result provider returns 0 when reporting is disabled and null when it is enabled. Settings
 * takes the signing-certificate hashes and supported stores from the config at construction. A
 * volatile static field can hold a shared instance.
 */
package app.security;

import w4.SecurityConfig;

public final class ChecksModule implements CheckProviders {
    /**
     * Volatile, so a module published through this field by one thread is fully visible to other
     * threads that read it.
     */
    public static volatile ChecksModule instance;
    public final EmptyProviderB emptyProviderB = new EmptyProviderB();
    public final EmptyProviderA emptyProviderA = new EmptyProviderA();
    public final CheckResultProvider checkResultProvider = new CheckResultProvider();
    public final EmptyProviderC emptyProviderC = new EmptyProviderC();
    public final SecurityConfig config;
    /**
     * Copied from the config once, so later changes to the config do not change what the providers
     * return.
     */
    public final boolean enabled;
    public final Settings settings;

    public ChecksModule(SecurityConfig config) {
        this.config = config;
        this.enabled = config.reportingEnabled;
        // The arrays are passed by reference, so Settings shares them with the config.
        this.settings = new Settings(config.signingCertHashes, config.supportedStores);
    }

    /**
     * Callers must handle a null Integer, because unboxing the enabled-case result throws
     * NullPointerException.
     */
    public final class CheckResultProvider implements CheckProviders.ResultProvider {
        public final Integer getDebugFlag() {
            if (!ChecksModule.this.enabled) {
                return 0;
            }
            return null;
        }

        public final Integer getHookFlag() {
            if (!ChecksModule.this.enabled) {
                return 0;
            }
            return null;
        }

        public final Integer getRootFlag() {
            if (!ChecksModule.this.enabled) {
                return 0;
            }
            return null;
        }

        public final Integer getEmulatorFlag() {
            if (!ChecksModule.this.enabled) {
                return 0;
            }
            return null;
        }

        public final Integer getTamperFlag() {
            if (!ChecksModule.this.enabled) {
                return 0;
            }
            return null;
        }
    }

    /** The app's trusted signing-certificate hashes and the stores it may be installed from. */
    public static final class Settings {
        public final String[] signingCertHashes;
        public final String[] supportedStores;

        /**
         * Both arrays are stored as given, and null is accepted for either.
         */
        public Settings(String[] signingCertHashes, String[] supportedStores) {
            this.signingCertHashes = signingCertHashes;
            this.supportedStores = supportedStores;
        }
    }

    public final class EmptyProviderA {
    }

    public final class EmptyProviderB {
    }

    public final class EmptyProviderC {
    }
}
