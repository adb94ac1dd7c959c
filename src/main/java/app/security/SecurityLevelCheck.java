/*
 * Secret-key check that treats a key as usable when isKeyReady says so, and counts three security
 * levels as hardware backed.
 */
package app.security;

import java.security.KeyStore;

public final class SecurityLevelCheck extends SecretKeyCheck {

    public SecurityLevelCheck(HardwareKeyConfig config, KeyStore store) {
        super(config, store);
    }

    @Override
    public final boolean isKeyUsable() throws CheckException {
        return isKeyReady();
    }

    // Unknown-secure (-1), trusted environment (1) and StrongBox (2) count as hardware backed.
    @Override
    public final boolean isHardwareBacked() throws CheckException {
        // Any other level, such as 0, gives false.
        int securityLevel = getKeyInfo().getSecurityLevel();
        return securityLevel == -1 || securityLevel == 1 || securityLevel == 2;
    }
}
