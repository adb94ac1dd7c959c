package rootcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

/**
 * The package and binary lookups of SplashActivity's root check.
 */
public final class RootChecker {

    private final Context context;

    public RootChecker(Context context) {
        this.context = context;
    }

    /** True when any of the packages is installed on this device. */
    public boolean isAnyPackageFromListInstalled(List<String> packages) {
        PackageManager pm = context.getPackageManager();
        for (String packageName : packages) {
            try {
                pm.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /** True when a file with this name exists in one of the su folders. */
    public static boolean checkForBinary(String filename) {
        for (String path : RootConstants.getSuPaths()) {
            if (new File(path, filename).exists()) {
                return true;
            }
        }
        return false;
    }
}
