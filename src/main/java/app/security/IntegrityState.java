package app.security;

import strings.StringDecoder;

/**
 * Holds the results of three integrity checks and evaluates them.
 */
public final class IntegrityState {

    public final boolean bootVerified;
    public final boolean cryptoVerified;
    public final boolean systemVerified;

    /**
     * Optional timestamp; null until assigned.
     */
    public Long timestamp = null;

    /**
     * Creates an integrity state snapshot.
     *
     * @param bootVerified boot chain validation status
     * @param cryptoVerified cryptographic integrity validation status
     * @param systemVerified runtime system integrity status
     */
    public IntegrityState(boolean bootVerified, boolean cryptoVerified, boolean systemVerified) {
        this.bootVerified = bootVerified;
        this.cryptoVerified = cryptoVerified;
        this.systemVerified = systemVerified;
    }

    /**
     * Evaluates whether the current state should be considered compromised.
     *
     * When the first decoded string contains the second, both boot and crypto
     * must be verified; otherwise only boot is required.
     *
     * @return true if the state is considered compromised
     */
    public final boolean isCompromised() {

        // Both strings are fixed, so this result is the same on every call; it selects which rule
        // below applies.
        boolean matches =
                StringDecoder.decode(StringDecoder.fromHex("8E3EB08792")).contains(
                        StringDecoder.decode(StringDecoder.fromHex("8A2AAF82"))
                );

        // With matches true, boot=true and crypto=false gives true; with matches false the same
        // input gives false. systemVerified is never read here.
        return matches ? (!bootVerified || !cryptoVerified) : !bootVerified;
    }

    /**
     * Indicates whether any integrity check failed.
     *
     * @return true if any check failed verification
     */
    public final boolean hasFailure() {
        // Unlike isCompromised, all three flags count: true, true, false gives true here.
        return !bootVerified || !cryptoVerified || !systemVerified;
    }
}
