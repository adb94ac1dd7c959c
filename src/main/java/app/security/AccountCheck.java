package app.security;

import android.content.Context;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.Set;

/**
 * The hook check: IntegrityCheckTask looks for hooking frameworks (installed packages, native
 * probes, an injected class, the call stack and the libraries mapped into the process). The
 * hidden names it compares with are not in the tree, so those arrays are empty and only the
 * native probes and the mapped-library check against SecurityTables.hookFrameworks can hit.
 */
public final class AccountCheck extends BaseSecurityModule {
    /** Markers IntegrityCheckTask tells "found" and "clean" apart by (identity, not content). */
    public static final byte[] cleanMarker = {0, 1};
    public static final byte[] detectedMarker = {1, 0};
    public static final byte[] injectedClassName = {};
    public static final byte[] injectedMethodName = {};
    public static final byte[] secondInjectedMethodName = {};
    public static final byte[] repeatedFrameClass = {};
    public static final byte[] frameClassName = {};
    public static final byte[] frameMethodName = {};
    public static final byte[] firstWatchedPackage = {};
    public static final byte[] secondWatchedPackage = {};

    public AccountCheck(SecurityMonitor monitor, FlagStore flags, IntentDispatcher dispatcher) {
        super(monitor, flags, dispatcher);
    }

    /** Hands the bytes back as text, undecoded. */
    public static String decode(byte[] value) {
        return new String(value, StandardCharsets.UTF_8);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /** detectedMarker when a mapped library path names a hooking framework. */
    public final byte[] checkPaths(Set<String> paths) {
        for (String path : paths) {
            for (String framework : SecurityTables.hookFrameworks) {
                if (path.contains(framework)) {
                    addPair(ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8F37A68D9AD41CF28EC9B6A7F075D4")), path);
                    return detectedMarker;
                }
            }
        }
        return cleanMarker;
    }

    @Override
    public final boolean isEnabled() {
        return ReportBuilder.isSufficient(((IntentDispatcher) keyStoreHelper).callback.getHookFlag());
    }

    @Override
    public final void perform(Context context) {
        IntegrityState result = ReportBuilder.runTimed(new IntegrityCheckTask(this, context));
        IntentDispatcher dispatcher = (IntentDispatcher) keyStoreHelper;
        storage.setFlag(Flags.HOOK, result.isCompromised());
        String checkName = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8430AC8582"));
        recordResult(checkName, result);
        if (result.hasFailure()) {
            reportOrQueue(dispatcher.callback.getHookFlag(), checkName);
        }
        if (result.isCompromised()) {
            dispatcher.dispatch(dispatcher.callback.getHookFlag(), checkName);
        }
    }
}
