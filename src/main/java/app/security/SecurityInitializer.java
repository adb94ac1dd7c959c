/*
 * Builds the process-wide security singletons from a Context and a SecurityConfig, then constructs
 * a SessionManager. ChecksModule, SdkConfig, the install id and AppContextHolder are each created
 * only while their static field is null, so later calls reuse the first instances and ignore a
 * different config. SdkConfig gathers the installer, version name, package name, device
 * identifier, a stored preference value and the config value. The DeviceEnvironment, preference
 * store, FlagStore and SessionManager are created anew on every call.
 */
package app.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.UUID;

public final class SecurityInitializer {

    @SuppressLint("StaticFieldLeak")
    public static volatile SecurityInitializer instance;

    public SecurityInitializer(Context context, w4.SecurityConfig config) {
        DeviceEnvironment environment = new DeviceEnvironment(context);

        // Opens a preference store under a decoded name, with the static suspiciousPaths array as
        // its keys. Its prefs are read further down for the stored value.
        PreferenceStore preferenceStore = new SuspiciousPathList(context,
                ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("B83EAF9D94E437D695D687A7FF77DD")),
                SuspiciousPathList.suspiciousPaths);

        FlagStore flagStore = new FlagStore(environment);

        // Double-checked locking. The outer test avoids taking the lock once the module exists,
        // and the inner test stops two threads that both saw null from each building one. config
        // is used only on that first creation.
        if (ChecksModule.instance == null) {
            synchronized (ChecksModule.class) {
                if (ChecksModule.instance == null) {
                    ChecksModule.instance = new ChecksModule(config);
                }
            }
        }
        ChecksModule checksModule = ChecksModule.instance;
        ChecksModule.Settings settings = checksModule.settings;

        if (SdkConfig.instance == null) {
            synchronized (SdkConfig.class) {
                if (SdkConfig.instance == null) {
                    // When no id is held yet, a random UUID becomes the install id. Nothing here
                    // writes it to storage.
                    if (InstallIdHolder.installId == null) {
                        synchronized (InstallIdHolder.class) {
                            if (InstallIdHolder.installId == null) {
                                InstallIdHolder.installId = UUID.randomUUID().toString();
                            }
                        }
                    }
                    String installId = InstallIdHolder.installId;
                    ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8F30AD9A94FF1C"));
                    if (AppContextHolder.instance == null) {
                        synchronized (AppContextHolder.LOCK) {
                            AppContextHolder.instance = new AppContextHolder(context);
                        }
                    }
                    AppContextHolder contextHolder = AppContextHolder.instance;

                    String packageName = context.getPackageName();
                    String installer = null;
                    try {
                        // From API 30 the installing package is taken from getInstallSourceInfo;
                        // older versions use getInstallerPackageName. A missing package or an
                        // illegal argument leaves installer null.
                        installer = Build.VERSION.SDK_INT < 30
                                ? context.getPackageManager().getInstallerPackageName(packageName)
                                : context.getPackageManager().getInstallSourceInfo(packageName)
                                .getInitiatingPackageName();
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException ignored) {
                    }

                    String packageName1 = context.getPackageName();
                    String versionName = null;
                    try {
                        // Flags 0 asks only for basic package info. versionName stays null when
                        // the lookup fails.
                        versionName = context.getPackageManager().getPackageInfo(packageName1, 0).versionName;
                    } catch (PackageManager.NameNotFoundException | IllegalArgumentException ignored) {
                    }

                    String packageName2 = context.getPackageName();
                    TrustedSignersConfig signersConfig =
                            new TrustedSignersConfig(packageName2, settings, installer, versionName);
                    String identifier = environment.identifier;

                    String key = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8927B78B83E909FFB2CB86"));
                    String storedValue;
                    // storedValue is null both when the key is absent and when getString falls
                    // back to its null default.
                    if (preferenceStore.prefs.contains(key)) {
                        String lookupKey = ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8927B78B83E909FFB2CB86"));
                        storedValue = preferenceStore.prefs.getString(lookupKey, null);
                    } else {
                        storedValue = null;
                    }

                    String configValue = config.configValue;
                    SdkConfig.instance = new SdkConfig(identifier, storedValue, installId, signersConfig,
                            configValue, contextHolder);
                }
            }
        }
        SdkConfig sdkConfig = SdkConfig.instance;

        // The SessionManager is created for the work its constructor does, and no reference to it
        // is kept.
        new SessionManager(context, flagStore, environment.handle.value, sdkConfig, checksModule);
    }
}
