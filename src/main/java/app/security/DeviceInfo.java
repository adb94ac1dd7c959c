/*
 * Collects a snapshot of device state once, in the constructor, into final fields. It covers a
 * biometric manager gated by permissions, a keyguard holder, a KeyStatusReader, a global setting
 * flag, Play services availability, whether one package is installed, the security patch, three
 * system properties, a label for the first line of a file, and two boolean results obtained by
 * reflection. Reads that fail or return nothing become fixed fallback strings instead of
 * exceptions.
 */
package app.security;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import properties.PropertyReader;
import text.CoroutineLauncher;

public final class DeviceInfo {

    static {
        CoroutineLauncher.resolve(CoroutineLauncher.decode("892DB18183"));
    }

    public final String securityPatch;
    public final String bootloaderInfo;
    public final boolean developerOptionsEnabled;
    public final boolean superuserInstalled;
    public final String buildTags;
    public final boolean playServicesAvailable;
    public final androidx.biometric.BiometricManager biometricManager;
    public final KeyguardHolder keyguardInfo;
    public final KeyStatusReader securityPolicy;
    public final String kernelVersion;
    public final String isEmulator;
    public final String hasTestKeys;
    public final String buildType;

    public DeviceInfo(Context context) {
        // The && binds tighter than ||, so the first permission counts only on API 28 and up,
        // while the second is checked on every version. If neither is granted, the field is null.
        this.biometricManager = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                context.checkSelfPermission(CoroutineLauncher.resolve(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D83D00130BD57EB64CE003ED0CA"))) == PackageManager.PERMISSION_GRANTED) ||
                context.checkSelfPermission(CoroutineLauncher.resolve(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D83D00130B957EA6ECE063CCBC0A20B"))) == PackageManager.PERMISSION_GRANTED
                ? androidx.biometric.BiometricManager.from(context)
                : null;

        KeyguardManager km = context.getSystemService(KeyguardManager.class);
        // Null when the system returns no KeyguardManager, so readers must check for null.
        this.keyguardInfo = km != null ? new KeyguardHolder(km) : null;
        this.securityPolicy = new KeyStatusReader(context);

        // The setting defaults to 0 when absent, and only the exact value 1 counts as enabled; 2
        // gives false.
        this.developerOptionsEnabled = Settings.Global.getInt(context.getContentResolver(),
                CoroutineLauncher.resolve(CoroutineLauncher.decode("8D3BA1B194E909F181C786")), 0) == 1;

        // A result of 0 means Play services are available; any other status code counts as
        // unavailable.
        this.playServicesAvailable = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;

        PackageManager pm = context.getPackageManager();
        boolean suInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which leaves
            // the flag false.
            suInstalled = pm.getPackageInfo(CoroutineLauncher.resolve(CoroutineLauncher.decode("8F30AEC099F209E488CBCCBDE67FD5")), PackageManager.GET_META_DATA) != null;
        } catch (PackageManager.NameNotFoundException ignored) {}
        this.superuserInstalled = suInstalled;

        this.securityPatch = Build.VERSION.SECURITY_PATCH;
        this.bootloaderInfo = getSystemProperty(CoroutineLauncher.resolve(CoroutineLauncher.decode("8B3AB79E83E818B39FCDCCB7E47FDDD9085266BAEA2A1A87")));
        this.buildTags = getSystemProperty(CoroutineLauncher.resolve(CoroutineLauncher.decode("8B3AB78B9FE107E18EC7")));
        this.buildType = getSystemProperty(CoroutineLauncher.resolve(CoroutineLauncher.decode("8B3AB79E83E818B39FCDCCB7FE79C59355446FBFED3117")));

        String kernel;
        // Only the first line of the file is read; the reader is closed by try-with-resources.
        File procFile = new File(CoroutineLauncher.resolve(CoroutineLauncher.decode("C32CBA9DDEE11BBC9EC78EBCFF63C992434F65B9F1270A")));
        try (BufferedReader reader = new BufferedReader(new FileReader(procFile))) {
            String version = reader.readLine();
            // A null line, meaning an empty file, gets its own label. The two markers are then
            // tested in order, and the first match wins, so a line containing both gets the first
            // label.
            if (version == null) {
                kernel = CoroutineLauncher.resolve(CoroutineLauncher.decode("8230AD8B"));
            } else if (version.contains(CoroutineLauncher.resolve(CoroutineLauncher.decode("DC")))) {
                kernel = CoroutineLauncher.resolve(CoroutineLauncher.decode("9C3AB18398F41BFA9BC7"));
            } else if (version.contains(CoroutineLauncher.resolve(CoroutineLauncher.decode("DD")))) {
                kernel = CoroutineLauncher.resolve(CoroutineLauncher.decode("8931A58183E401FD8A"));
            } else {
                kernel = CoroutineLauncher.resolve(CoroutineLauncher.decode("9931A8809EF006"));
            }
        } catch (IOException e) {
            // This label is the same one getSystemProperty and invokeBooleanMethod return on
            // failure, so read errors from all three sources look alike.
            kernel = CoroutineLauncher.resolve(CoroutineLauncher.decode("892DB18183"));
        }
        this.kernelVersion = kernel;

        // Each result is the text "true" or "false", or the failure label.
        this.hasTestKeys = invokeBooleanMethod(CoroutineLauncher.resolve(CoroutineLauncher.decode("852C90ABBDEE06E695E78CB4F37AD4D9")));
        this.isEmulator = invokeBooleanMethod(CoroutineLauncher.resolve(CoroutineLauncher.decode("852C90ABBDEE06E695E78CB3FE64D2D842")));
    }

    /**
     * Returns the property when it is non-empty. A null or empty value gives one fallback, and an
     * exception gives the failure label, so a missing value stays distinguishable from a failed
     * read.
     */
    public static String getSystemProperty(String key) {
        try {
            String value = PropertyReader.read(key);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        } catch (Exception e) {
            return CoroutineLauncher.resolve(CoroutineLauncher.decode("892DB18183"));
        }
        return CoroutineLauncher.resolve(CoroutineLauncher.decode("8230AD8B"));
    }

    /**
     * Invokes a static no-argument method by reflection and returns its boolean result as text.
     *
     * @param methodName The name of the method to invoke
     * @return The result as text, or a fallback value if the call fails
     */
    @SuppressLint("PrivateApi")
    public static String invokeBooleanMethod(String methodName) {
        try {
            Class<?> systemPropertiesClass = Class.forName(CoroutineLauncher.resolve(CoroutineLauncher.decode("8D31A79C9EEE0CBD82D1CC86D45AD8D35359")));
            // getMethod finds only public methods with no parameters, and invoke(null) works
            // because the method is static.
            java.lang.reflect.Method method = systemPropertiesClass.getMethod(methodName);
            Object result = method.invoke(null);
            // A non-Boolean result throws ClassCastException and a null result throws
            // NullPointerException; both are caught below.
            return String.valueOf(((Boolean) result).booleanValue());
        } catch (Exception | Error ignored) {
            return CoroutineLauncher.resolve(CoroutineLauncher.decode("892DB18183"));
        }
    }
}
