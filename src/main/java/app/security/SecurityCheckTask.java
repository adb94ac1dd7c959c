/*
 * Runs one pass of device-integrity checks against a shared ThreatScanner and folds the results
 * into three detection groups. Each check probes one source, such as build tags, package lookups,
 * file existence or writability, running processes, shell output, usage statistics, installed-app
 * shapes or the native layer. On a hit it records a key/value pair on the scanner before setting
 * its flag. Checks are joined with non-short-circuit or, so a hit in one check does not skip the
 * next, and one run can record several pairs. The three group results are inverted into the
 * IntegrityState returned to the caller.
 */
package app.security;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.aheaditec.talsec_security.security.Natives;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import text.CoroutineLauncher;

public final class SecurityCheckTask implements ReportBuilder.Task2 {
    /**
     * Hits are recorded on this shared scanner, either directly through addPair or inside its
     * helper methods, so findings accumulate across the whole pass.
     */
    public final ThreatScanner scanner;
    public final Context context;
    /**
     * Used for the installed-package and intent queries. The native-package lookup near the top
     * goes through context.getPackageManager() instead.
     */
    public final PackageManager packageManager;

    public SecurityCheckTask(ThreatScanner threatScanner, Context context, PackageManager packageManager) {
        this.scanner = threatScanner;
        this.context = context;
        this.packageManager = packageManager;
    }

    @Override
    public final IntegrityState run() {
        ThreatScanner threatScanner = this.scanner;
        // getClass() acts only as a null check: it throws NullPointerException before any probing
        // if the scanner is null.
        threatScanner.getClass();
        String tags = Build.TAGS;
        // Build.TAGS can be null, so the null test guards contains. The tag string itself is
        // stored as the value of the pair.
        boolean tagsFound = tags != null
                && tags.contains(CoroutineLauncher.decrypt(CoroutineLauncher.decode("983AB09ADCEC0DEA9E")));
        if (tagsFound) {
            threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D2DA6BA94F41CD888DB9190FF77D3D14345")), tags);
        }
        // Strings returned by natives.i() are treated as package names. A null array skips this
        // check and leaves nativeFound false.
        Natives natives = Natives.a;
        String[] nativePackages = natives.i();
        Context context = this.context;
        boolean nativeFound;
        if (nativePackages == null) {
            nativeFound = false;
        } else {
            ArrayList<String> sourceDirs = new ArrayList<>();
            for (String packageName : nativePackages) {
                ApplicationInfo applicationInfo = null;
                try {
                    // Packages that are not installed throw NameNotFoundException, which is
                    // swallowed, so only installed ones contribute their APK source path.
                    applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (applicationInfo != null) {
                    sourceDirs.add(applicationInfo.sourceDir);
                }
            }
            // The collected paths are handed to natives.b, whose boolean decides the hit. The
            // array is empty when none of the packages is installed.
            String[] sourceDirArray = sourceDirs.toArray(new String[sourceDirs.size()]);
            nativeFound = natives.b(sourceDirArray);
            if (nativeFound) {
                threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D2DA6AF81EC1BD29BC38BB9F074DDD8")),
                        CoroutineLauncher.decrypt(CoroutineLauncher.decode("823EB78787E2")));
            }
        }
        // Uses | rather than || so matchesProperty still runs, and can record its own pair, even
        // when an earlier check already hit.
        boolean firstDetected = tagsFound | nativeFound
                | threatScanner.matchesProperty(CoroutineLauncher.decrypt(CoroutineLauncher.decode("9E30ED9D94E41DE188")),
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("DC")));

        boolean pathFound = false;
        // Only the first existing path from ThreatLists.paths is recorded. The break means later
        // matches are neither checked nor reported.
        for (String path : ThreatLists.paths) {
            if (new File(path).exists()) {
                threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D2DA6A898EB0DE0BDD087A6F478C5")), path);
                pathFound = true;
                break;
            }
        }
        firstDetected |= pathFound;

        boolean fileFound = false;
        for (String fileName : ThreatLists.fileNames) {
            // hasSuspiciousFile tries each name under every listed directory and records the first
            // hit itself, so no pair is added here.
            if (threatScanner.hasSuspiciousFile(fileName)) {
                fileFound = true;
                break;
            }
        }
        firstDetected |= fileFound;

        // Each entry of the environment search path is probed for the same binary name, and the
        // loop stops at the first directory that has it. An unset variable gives no directories.
        String searchPath = System.getenv(CoroutineLauncher.decrypt(CoroutineLauncher.decode("BC1E97A6")));
        String[] pathDirs = searchPath == null ? new String[0]
                : searchPath.split(CoroutineLauncher.decrypt(CoroutineLauncher.decode("D6")));
        boolean pathBinaryFound = false;
        for (String dir : pathDirs) {
            String binaryName = CoroutineLauncher.decrypt(CoroutineLauncher.decode("9F2A"));
            if (new File(dir, binaryName).exists()) {
                threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("852C909BBEE938F299CA")), dir);
                pathBinaryFound = true;
                break;
            }
        }
        firstDetected |= pathBinaryFound;

        String expectedFile = CoroutineLauncher.decrypt(CoroutineLauncher.decode("C33AB78DDEF40DF098D08BA1E839DEC9474266A4F737418577D4"));
        // The logic is inverted here: a detection is the absence of the file at this decoded path,
        // and that same path is stored as the value.
        boolean expectedFileMissing = !new File(expectedFile).exists();
        if (expectedFileMissing) {
            threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("852C8C9A90C40DE199CB84BCF277C5D86B4870A5EA2A08")),
                    CoroutineLauncher.decrypt(CoroutineLauncher.decode("C33AB78DDEF40DF098D08BA1E839DEC9474266A4F737418577D4")));
        }
        firstDetected |= expectedFileMissing;

        boolean writableFound = false;
        for (String path : ThreatLists.protectedPaths) {
            // File.canWrite asks whether this process may write the path. The first writable entry
            // is recorded and ends the loop.
            if (new File(path).canWrite()) {
                threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D2DA6A89EEB0CF69FD1B5A7F862D0DF4A44")), path);
                writableFound = true;
                break;
            }
        }
        firstDetected |= writableFound;

        String processKey = CoroutineLauncher.decrypt(CoroutineLauncher.decode("852C919B9FE901FD8AF19785E379D2D8555266A5C2271B9668CD5DF2190DF7E88B3AB1"));
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D3CB78787EE1CEA")));
        boolean processFound = false;
        // getSystemService may return null. In that case the process check is skipped and counts
        // as not found.
        if (activityManager != null) {
            // Since Android 5.1 this list holds only the caller's own processes for ordinary apps,
            // so this check may find nothing even when a listed package is running.
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                    String processName = processInfo.processName;
                    if (processName == null) {
                        continue;
                    }
                    boolean matched = false;
                    for (String packageName : ThreatLists.packageNames) {
                        if (processName.contains(packageName)) {
                            matched = true;
                            break;
                        }
                    }
                    // A process matches if its name contains any known package name or the extra
                    // decoded marker. Because matching is by substring, a longer name that embeds
                    // a listed one also counts.
                    if (matched || processName.contains(CoroutineLauncher.decrypt(CoroutineLauncher.decode("813EA48782EC")))) {
                        threatScanner.addPair(processKey, CoroutineLauncher.decrypt(CoroutineLauncher.decode("982DB68B")));
                        processFound = true;
                        break;
                    }
                }
            }
        }
        firstDetected |= processFound;

        String propertyKey = CoroutineLauncher.decrypt(CoroutineLauncher.decode("852C919B9FE901FD8AF19785E379D2D8555266A5D317"));
        // Three shell commands are tried in order. The first one whose output mentions a known
        // package or the marker is recorded, with the command itself as the value.
        String[] propertyCommands = {
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("9C2C")),
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("9C2CE3C3B0")),
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("9C2CE3C394"))};
        boolean outputFound = false;
        for (String command : propertyCommands) {
            String output = null;
            try {
                // Any exception from the shell read is swallowed and treated like a null result,
                // which skips to the next command.
                output = v9.ShellReader.read(command);
            } catch (Exception e) {
            }
            if (output == null) {
                continue;
            }
            boolean matched = false;
            for (String packageName : ThreatLists.packageNames) {
                if (output.contains(packageName)) {
                    matched = true;
                    break;
                }
            }
            if (matched || output.contains(CoroutineLauncher.decrypt(CoroutineLauncher.decode("813EA48782EC")))) {
                threatScanner.addPair(propertyKey, command);
                outputFound = true;
                break;
            }
        }
        firstDetected |= outputFound;

        String installedKey = CoroutineLauncher.decrypt(CoroutineLauncher.decode("843EB0BC9EE81CFA83C5B2B4F27DD0DA43524AB8F0300E9372C14D"));
        PackageManager packageManager = this.packageManager;
        boolean installedFound = false;
        for (String packageName : ThreatLists.packageNames) {
            try {
                // getApplicationInfo returns normally only for an installed package. Absent
                // packages throw and the loop moves on, so the first installed listed package ends
                // the search.
                packageManager.getApplicationInfo(packageName, 0);
                threatScanner.addPair(installedKey, CoroutineLauncher.decrypt(CoroutineLauncher.decode("982DB68B")));
                installedFound = true;
                break;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        firstDetected |= installedFound;

        String usageKey = CoroutineLauncher.decrypt(CoroutineLauncher.decode("852C919B9FE901FD8AF19785E379D2D8555266A5D0300E8B6DE948E5350BFCFB"));
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("992CA28994F41CF299D1")));
        boolean usageFound = false;
        if (usageStatsManager != null) {
            // The query covers the last 100,000,000 ms, about 27.8 hours, using interval type 0,
            // the daily bucket. Without usage-access permission the returned list is empty, so
            // this check then finds nothing.
            long currentTimeMillis = System.currentTimeMillis();
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(0, currentTimeMillis - 100000000L,
                    currentTimeMillis);
            if (usageStatsList != null) {
                for (UsageStats usageStats : usageStatsList) {
                    String packageName = usageStats.getPackageName();
                    if (packageName == null) {
                        continue;
                    }
                    boolean matched = false;
                    for (String knownPackage : ThreatLists.packageNames) {
                        if (packageName.contains(knownPackage)) {
                            matched = true;
                            break;
                        }
                    }
                    if (matched || packageName.contains(CoroutineLauncher.decrypt(CoroutineLauncher.decode("813EA48782EC")))) {
                        threatScanner.addPair(usageKey, CoroutineLauncher.decrypt(CoroutineLauncher.decode("982DB68B")));
                        usageFound = true;
                        break;
                    }
                }
            }
        }
        firstDetected |= usageFound;

        boolean propertyFound = false;
        // The comparison of a literal with a decoded string gates this whole block. When it is
        // false, appFound is never computed and firstDetected is left unchanged here.
        if (kotlin.jvm.internal.Intrinsics.areEqual("8E3EB08792", CoroutineLauncher.decrypt(CoroutineLauncher.decode("8E3EB08792")))) {
            boolean appFound = false;
            List<ResolveInfo> resolveInfos = null;
            boolean queried;
            try {
                String action = CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD84CC96B0FF629FDC45556AB9ED6A22BE57EA"));
                // Flag 131072 is PackageManager.MATCH_ALL, which asks for all matching activities
                // rather than only defaults. A failure in the query leaves queried false and skips
                // the scan.
                resolveInfos = packageManager.queryIntentActivities(new Intent(action), 131072);
                queried = true;
            } catch (Exception e) {
                queried = false;
            }
            if (queried && resolveInfos != null) {
                for (ResolveInfo resolveInfo : resolveInfos) {
                    try {
                        // Flags 4111 combine GET_ACTIVITIES, GET_RECEIVERS, GET_SERVICES,
                        // GET_PROVIDERS and GET_PERMISSIONS, which fill the component and
                        // permission arrays read below. Any exception for one package is swallowed
                        // and the next package is tried.
                        PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 4111);
                        if (packageInfo == null) {
                            continue;
                        }
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        // skip system apps
                        if (applicationInfo == null || (applicationInfo.flags & 1) != 0) {
                            continue;
                        }
                        ActivityInfo[] activityInfos = packageInfo.activities;
                        if (activityInfos != null) {
                            ServiceInfo[] serviceInfos = packageInfo.services;
                            if (serviceInfos != null) {
                                ActivityInfo[] receivers = packageInfo.receivers;
                                if (receivers != null) {
                                    ProviderInfo[] providers = packageInfo.providers;
                                    // The package must have exactly two activities, two services,
                                    // one receiver and one provider. A null component array or any
                                    // other count rules it out.
                                    if (providers == null || activityInfos.length != 2 || serviceInfos.length != 2
                                            || receivers.length != 1 || providers.length != 1) {
                                        continue;
                                    }
                                    // There are nine decoded permission names. Any duplicates
                                    // collapse in the HashSet, so the size check below uses the
                                    // distinct count.
                                    List<String> permissionList = Arrays.asList(
                                            CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D9FCD102AAD50E17D")),
                                            CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D90CC162AB84CEB7CC51033CACCBE098AADB4")),
                                            CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D83D00130BD57EB64CE003ED0CA")),
                                            CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D87D6013DA641E565C70B3CD8CAA71E84ABA2")),
                                            CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D97C0072AAC4DFB67CE003BD6DBA70090BAB0D32D")),
                                            CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D9ECA002AA051F26CD9182DC0D6BB168DAABED03B")),
                                            CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D83D00130B957EA6ECE063CCBC0A20B")),
                                            CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D83D3002EAB5BFB79CA1727D8CEA90C9CB9B8D320DCB8F6BD80C253E3E26762579FCC0A")),
                                            CoroutineLauncher.decrypt(CoroutineLauncher.decode("8D31A79C9EEE0CBD9DC790B8F865C2D4494F2D84C6153ABA4DF076C21A3FCDC8A0139CBEB0C423D2AAE7B1")));
                                    HashSet<String> requiredPermissions = new HashSet<>(permissionList);
                                    String[] requestedPermissions = packageInfo.requestedPermissions;
                                    // The length test is an early filter: fewer requested entries
                                    // than required ones cannot contain them all. containsAll then
                                    // demands every required permission, and extra permissions are
                                    // allowed.
                                    if (requestedPermissions != null && requestedPermissions.length >= requiredPermissions.size()) {
                                        List<String> requestedList = Arrays.asList(packageInfo.requestedPermissions);
                                        if (!new HashSet<>(requestedList).containsAll(requiredPermissions)) {
                                            continue;
                                        }
                                        String sourceDir = applicationInfo.sourceDir;
                                        // Size is the APK length in whole KiB, truncated. A
                                        // missing file gives length 0 and so 0 KiB, which fails
                                        // both ranges.
                                        long sizeKb = new File(sourceDir).length() / 1024L;
                                        // There are two accepted bands: 20 to 40 KiB, or 9216 to
                                        // 20480 KiB (9 to 20 MiB). For example, a 35,000-byte APK
                                        // gives 34 KiB and matches, while a 50,000-byte one gives
                                        // 48 KiB and does not.
                                        if (sizeKb >= 20L && sizeKb <= 40L || sizeKb >= 9216L && sizeKb <= 20480L) {
                                            threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("843EB0A390E001E086F196A0F3")),
                                                    CoroutineLauncher.decrypt(CoroutineLauncher.decode("982DB68B")));
                                            appFound = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
            firstDetected |= appFound;
        }

        boolean nativeDetected;
        // When natives.j() returns true, a pair is recorded and the second group is flagged.
        if (natives.j()) {
            threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("9E30AC9ABFE61CFA9BC7")),
                    CoroutineLauncher.decrypt(CoroutineLauncher.decode("982DB68B")));
            nativeDetected = true;
        } else {
            nativeDetected = false;
        }
        // The | operators make both the native result and checkPathWithSuffix count, and
        // checkPathWithSuffix always runs. The || chain over the four property checks stops at the
        // first matching property, so at most one of them records a pair.
        boolean secondDetected = nativeDetected
                | threatScanner.checkPathWithSuffix(CoroutineLauncher.decrypt(CoroutineLauncher.decode("9F2A")))
                | (threatScanner.matchesProperty(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8531AA9ADFF41EF0C3CF83B2F865DAE2564770")),
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("9F2BAC9E81E20C")))
                || threatScanner.matchesProperty(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8531AA9ADFF41EF0C3CF83B2F865DAE2564770B2")),
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("9F2BAC9E81E20C")))
                || threatScanner.matchesProperty(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8531AA9ADFF41EF0C3CF83B2F865DAE2554471A0EA270A")),
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("9F2BAC9E81E20C")))
                || threatScanner.matchesProperty(CoroutineLauncher.decrypt(CoroutineLauncher.decode("9C3AB19D98F41CBD80C385BCE27D9FD54F4566")),
                CoroutineLauncher.decrypt(CoroutineLauncher.decode("DD"))));

        boolean thirdDetected;
        if (kotlin.jvm.internal.Intrinsics.areEqual("8E3EB08792", CoroutineLauncher.decrypt(CoroutineLauncher.decode("8E3EB08792")))) {
            // The same decoded name is both looked for on disk and executed directly, and either
            // result counts.
            boolean binaryFileFound = threatScanner.hasSuspiciousFile(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8E2AB09793E810")));
            String command = CoroutineLauncher.decrypt(CoroutineLauncher.decode("8E2AB09793E810"));
            boolean commandRuns;
            try {
                // commandRuns is true whenever exec starts a process, because its input stream is
                // then non-null. If exec throws, for example because the binary cannot be found,
                // the result is false.
                Process process = Runtime.getRuntime().exec(command);
                commandRuns = (process == null ? null : process.getInputStream()) != null;
            } catch (Exception e) {
                commandRuns = false;
            }
            if (commandRuns) {
                threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8F3EADAB89E20BE699C7A1BAFC7BD0D342")), command);
            }
            boolean binaryFound = binaryFileFound | commandRuns;
            // checkPathWithSuffix is evaluated unconditionally through |, so it runs and can
            // record its own pair even after earlier hits.
            boolean anyBinaryFound = threatScanner.checkPathWithSuffix(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8E2AB09793E810"))) | binaryFound;
            String propertyCommand = CoroutineLauncher.decrypt(CoroutineLauncher.decode("8B3AB79E83E818B39FCDCCB1F474C4DA414061BAE6"));
            String line = null;
            try {
                line = v9.ShellReader.read(propertyCommand);
            } catch (Exception e) {
            }
            // The shell output is trimmed before comparison, so a trailing newline does not
            // prevent a match.
            if (line != null && kotlin.jvm.internal.Intrinsics.areEqual("DD", line.trim())) {
                threatScanner.addPair(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8F37A68D9AD71AFC9DC790A1E852D4DF534664B7E1280A")),
                        CoroutineLauncher.decrypt(CoroutineLauncher.decode("982DB68B")));
                propertyFound = true;
            }
            // propertyFound is declared outside this block, so it stays false when the gate above
            // fails.
            thirdDetected = anyBinaryFound | propertyFound;
        } else {
            thirdDetected = false;
        }
        CoroutineLauncher.decrypt(CoroutineLauncher.decode("8E3EB08792")).equals(CoroutineLauncher.decrypt(CoroutineLauncher.decode("8E3EB08792")));
        // Each flag is inverted, so true in the state means the group is clear, that is, nothing
        // was detected.
        return new IntegrityState(!firstDetected, !secondDetected, !thirdDetected);
    }
}
