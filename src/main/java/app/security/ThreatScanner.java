package app.security;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;

import text.CoroutineLauncher;

public final class ThreatScanner extends CheckBase {
    public ThreatScanner(SecurityMonitor securityMonitor, FlagStore flagStore, IntentDispatcher intentDispatcher) {
        super(securityMonitor, flagStore, intentDispatcher);
        // getClass() is used only as a null check: it throws NullPointerException here if the
        // callback or config is missing.
        intentDispatcher.callback.getClass();
        ((ChecksModule) securityMonitor.callback).config.getClass();
    }

    @Override
    public final void perform(Context context) {
        scan(context);
    }

    public final void scan(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // The task runs synchronously through runTimed. Its result is stored and recorded before
        // any callbacks fire.
        CheckResult checkResultRunTimed = ReportBuilder.runTimed(new SecurityCheckTask(this, context, packageManager));
        IntentDispatcher intentDispatcher = (IntentDispatcher) this.dispatcher;
        intentDispatcher.callback.getClass();
        boolean primaryClear = checkResultRunTimed.isPrimaryClear();
        PrefsWriter.put(FlagKey.PRIMARY_CHECK, primaryClear);
        recordResult(CoroutineLauncher.decrypt(CoroutineLauncher.decode("9C2DAA9898EB0DF488C6A3B6F273C2CE")), checkResultRunTimed);
        boolean secondaryClear = checkResultRunTimed.isSecondaryClear();
        Callback.Handler handler = intentDispatcher.callback;
        // notifyResult is called only when the secondary group is clear, and dispatch only when
        // the primary group is clear. Both can fire on one scan.
        if (secondaryClear) {
            String key = CoroutineLauncher.decrypt(CoroutineLauncher.decode("9C2DAA9898EB0DF488C6A3B6F273C2CE"));
            handler.getClass();
            notifyResult(null, key);
        }
        if (checkResultRunTimed.isPrimaryClear()) {
            handler.getClass();
            intentDispatcher.dispatch(null, CoroutineLauncher.decrypt(CoroutineLauncher.decode("9E30AC9A")));
        }
    }

    public final boolean checkPathWithSuffix(String suffix) {
        // This returns on the first prefix whose command yields any non-null output, whatever the
        // content, and reports that full command.
        for (String prefix : ThreatLists.prefixes) {
            String command = androidx.lifecycle.o_2.h(prefix).append(CoroutineLauncher.decrypt(CoroutineLauncher.decode("CC"))).append(suffix).toString();
            String output = null;
            try {
                output = v9.ShellReader.read(command);
            } catch (Exception unused) {
            }
            if (output != null) {
                reportThreat(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8F3EADAB89E20BE699C7A1BAFC7BD0D3427470BFED23389777C741")),
                        androidx.lifecycle.o_2.h(prefix).append(CoroutineLauncher.decrypt(CoroutineLauncher.decode("CC"))).append(suffix).toString());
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
        // An exact, case-sensitive match is required. Output with a trailing newline or a failed
        // read gives false.
        z = value != null && value.equals(expected);
        if (z) {
            reportThreat(CoroutineLauncher.decrypt(CoroutineLauncher.decode("852C909782F30DFEBDD08DA5F464C5C4635076B7EF1000")),
                    androidx.lifecycle.o_2.h(key).append(CoroutineLauncher.decrypt(CoroutineLauncher.decode("CC65E3"))).append(expected).toString());
        }
        return z;
    }

    public final boolean hasSuspiciousFile(String name) {
        for (String directory : ThreatLists.directories) {
            // The reported path is directory + name, which may differ from the joined path that
            // was actually tested.
            if (new File(androidx.activity.f_2.j(directory, name)).exists()) {
                reportThreat(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D2DA6AC98E909E184C79185E373C2D84855")), directory + name);
                return true;
            }
        }
        return false;
    }
}
