/*
 * Drives the integrity scan and supplies the probe helpers that the check task calls back into.
 * scan builds a SecurityCheckTask around this scanner and runs it through ReportBuilder.runTimed.
 * It then stores the compromise flag under Flags.ROOT and records the result, then reports a
 * failure or dispatches a compromise as needed. Each helper tries a list of candidates, records
 * the first hit with addPair and returns whether anything matched.
 */
package app.security;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

import text.CoroutineLauncher;

public final class ThreatScanner extends CheckBase {
    /**
     * The getClass calls only null-check the dispatcher's callback and the monitor's config, so
     * construction fails early if either is null.
     */
    public ThreatScanner(SecurityMonitor securityMonitor, FlagStore flagStore, IntentDispatcher intentDispatcher) {
        super(securityMonitor, flagStore, intentDispatcher);
        intentDispatcher.callback.getClass();
        ((ChecksModule) securityMonitor.callback).config.getClass();
    }

    @Override
    public final void perform(Context context) {
        scan(context);
    }

    public final void scan(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The task receives this scanner, so pairs recorded during the run accumulate on this
        // instance.
        IntegrityState checkResultRunTimed = ReportBuilder.runTimed(new SecurityCheckTask(this, context, packageManager));
        IntentDispatcher intentDispatcher = (IntentDispatcher) this.target;
        intentDispatcher.callback.getClass();
        boolean compromised = checkResultRunTimed.isCompromised();
        source.setFlag(Flags.ROOT, compromised);
        recordResult(CoroutineLauncher.decrypt(CoroutineLauncher.decode("9C2DAA9898EB0DF488C6A3B6F273C2CE")), checkResultRunTimed);
        boolean failed = checkResultRunTimed.hasFailure();
        ChecksModule.CheckResultProvider handler = intentDispatcher.callback;
        // A failure is reported and a compromise is dispatched; both can fire on one scan.
        if (failed) {
            String key = CoroutineLauncher.decrypt(CoroutineLauncher.decode("9C2DAA9898EB0DF488C6A3B6F273C2CE"));
            handler.getClass();
            reportOrQueue(null, key);
        }
        if (checkResultRunTimed.isCompromised()) {
            handler.getClass();
            intentDispatcher.dispatch(null, CoroutineLauncher.decrypt(CoroutineLauncher.decode("9E30AC9A")));
        }
    }

    public final boolean checkPathWithSuffix(String suffix) {
        for (String prefix : ThreatLists.prefixes) {
            // Each candidate command is a listed prefix, a decoded separator and the suffix. Any
            // non-null output, even an empty one, counts as found, and the first such output ends
            // the search.
            String command = new StringBuilder(prefix).append(CoroutineLauncher.decrypt(CoroutineLauncher.decode("CC"))).append(suffix).toString();
            String output = null;
            try {
                output = v9.ShellReader.read(command);
            } catch (Exception unused) {
            }
            if (output != null) {
                addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8F3EADAB89E20BE699C7A1BAFC7BD0D3427470BFED23389777C741")),
                        new StringBuilder(prefix).append(CoroutineLauncher.decrypt(CoroutineLauncher.decode("CC"))).append(suffix).toString());
                return true;
            }
        }
        return false;
    }

    public final boolean matchesProperty(String key, String expected) {
        boolean z;
        String command = CoroutineLauncher.decrypt(CoroutineLauncher.decode("8B3AB79E83E818B3")).concat(key);
        String value = null;
        try {
            value = v9.ShellReader.read(command);
        } catch (Exception unused) {
        }
        // Uses exact equals on the raw output, with no trimming, unlike the trimmed comparison in
        // SecurityCheckTask. A failed or null read yields false.
        z = value != null && value.equals(expected);
        if (z) {
            addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("852C909782F30DFEBDD08DA5F464C5C4635076B7EF1000")),
                    new StringBuilder(key).append(CoroutineLauncher.decrypt(CoroutineLauncher.decode("CC65E3"))).append(expected).toString());
        }
        return z;
    }

    public final boolean hasSuspiciousFile(String name) {
        for (String directory : ThreatLists.directories) {
            // The directory and name are joined by plain concatenation, so each directory entry
            // must end with its own separator for the path to be correct.
            if (new File(directory + name).exists()) {
                addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D2DA6AC98E909E184C79185E373C2D84855")), directory + name);
                return true;
            }
        }
        return false;
    }
}
