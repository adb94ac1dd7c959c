/*
 * Builds each check once from the shared monitor, flag store and dispatcher, and hands them out as
 * a list to run. The constructor takes the storage and clock settings from SdkConfig and gives
 * them only to the checks that use them. The keyguard-based check is created only when the
 * platform supplies a KeyguardManager. getChecks returns a new list in a fixed order on each call.
 */
package app.security;

import android.app.KeyguardManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class CheckRegistry {

    public final ThreatScanner securityLevelCheck;
    public final StartupCheck dataCheck;
    public final AltSignatureVerifier locationCheck;
    public final AccountCheck accountCheck;
    public final SignatureVerifier storageCheck;
    public final ThreatScanner2 lockCheck;
    public final NoopCheck encryptionCheck;
    public final CryptoCheck networkCheck;
    public LockStateChecker deviceSecureCheck = null;
    public final ProbeJob appCheck;
    public DeviceSecureCheck keyguardCheck = null;

    public CheckRegistry(Context context, FlagStore flags, SecurityMonitor monitor,
                         SdkConfig config, ChecksModule transport, IntentDispatcher intentDispatcher) {
        ClientIdentitySource settings = config.storage;
        TrustedSignersConfig scheduler = config.clock;

        KeyguardHolder keyguardHolder = null;

        // getSystemService can return null, and then keyguardCheck stays null.
        KeyguardManager km = context.getSystemService(KeyguardManager.class);
        if (km != null) {
            keyguardHolder = new KeyguardHolder(km);
        }

        this.securityLevelCheck = new ThreatScanner(monitor, flags, intentDispatcher);
        this.dataCheck = new StartupCheck(monitor, flags, intentDispatcher);
        this.locationCheck = new AltSignatureVerifier(monitor, flags, intentDispatcher);
        this.accountCheck = new AccountCheck(monitor, flags, intentDispatcher);
        this.storageCheck = new SignatureVerifier(monitor, flags, intentDispatcher, scheduler, transport);
        this.lockCheck = new ThreatScanner2(monitor, flags, intentDispatcher, scheduler);
        this.encryptionCheck = new NoopCheck(monitor);
        new HashSet<>();
        new ArrayList<>();
        this.networkCheck = new CryptoCheck(monitor, intentDispatcher, context, settings);

        this.deviceSecureCheck = new LockStateChecker(context, flags, intentDispatcher);
        this.appCheck = new ProbeJob(monitor, intentDispatcher);

        if (keyguardHolder != null) {
            this.keyguardCheck = new DeviceSecureCheck(keyguardHolder, flags, intentDispatcher);
        }
    }

    public final ArrayList getChecks() {
        // keyguardCheck can be null here, so the returned list may hold a null entry that callers
        // have to skip.
        Check[] checks = new Check[]{
                this.storageCheck, this.dataCheck, this.lockCheck, this.locationCheck,
                this.securityLevelCheck, this.accountCheck, this.appCheck,
                this.deviceSecureCheck, this.keyguardCheck, this.networkCheck, this.encryptionCheck
        };

        // Copying into a new ArrayList gives callers a resizable list that is separate from this
        // array; the list from Arrays.asList alone has a fixed size.
        ArrayList list = new ArrayList();
        java.util.List asList = Arrays.asList(checks);
        list.addAll(asList);

        return list;
    }
}
