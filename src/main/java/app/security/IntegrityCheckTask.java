/*
 * Runs several hook and tamper probes for an AccountCheck and folds them into one IntegrityState.
 * The probes are a scan of installed packages against two watched names, three native checks, a
 * class load from a fixed dex path, the stack trace of an array read that may throw, and the scan
 * of a per-process file. Each probe marks its result by choosing between AccountCheck's clean and
 * detected marker arrays, compared by reference, and records each hit as a key-value pair. The
 * first three probes feed the first flag and the last two feed the second.
 */
package app.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.aheaditec.talsec_security.security.Natives;

import dalvik.system.DexClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

import strings.StringDecoder;

/**
 * The hook check's timed task: checker is the AccountCheck, context a Context. R8 had merged a
 * remote-config fetch lambda into this class; the library keeps its own, so that role is not
 * built here.
 */
public final class IntegrityCheckTask implements ReportBuilder.Task2 {
    public final Object checker;
    public final Object context;

    public IntegrityCheckTask(Object checker, Object context) {
        this.checker = checker;
        this.context = context;
    }

    @Override
    public final IntegrityState run() {
        // The casts fail with ClassCastException unless the task was built with an AccountCheck
        // and a Context.
        AccountCheck securityStrings = (AccountCheck) this.checker;
        Context context = (Context) this.context;
        securityStrings.getClass();
        byte[] injectedClassName = AccountCheck.injectedClassName;
        PackageManager packageManager = context.getPackageManager();
        // Index 0 and index 1 of this list select which message is recorded for a match.
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(AccountCheck.decode(AccountCheck.firstWatchedPackage));
        arrayList.add(AccountCheck.decode(AccountCheck.secondWatchedPackage));
        Iterator<ApplicationInfo> it = packageManager.getInstalledApplications(128).iterator();
        byte[] cleanMarker = AccountCheck.cleanMarker;
        byte[] packageResult = cleanMarker;
        int toggle = 1;
        byte[] detectedMarker;
        while (true) {
            boolean hasNext = it.hasNext();
            // Read from the static field on every pass, so after the loop it holds the value used
            // by all the later comparisons.
            detectedMarker = AccountCheck.detectedMarker;
            if (!hasNext) {
                break;
            }
            ApplicationInfo next = it.next();
            if (next.packageName.equals(arrayList.get(0))) {
                securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("8F37A68D9AC11AF280C795BAE37DC2")), StringDecoder.toText(StringDecoder.toBytes("B42FAC9D94E348F582D78CB1B179DF9D524966F6F03D1C8B7BC9")));
                // Setting toggle to 0 here decides which branch the inner loop below takes for
                // this package.
                toggle = 0;
            }
            if (next.packageName.equals(arrayList.get(1))) {
                securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("8F37A68D9AC11AF280C795BAE37DC2")), StringDecoder.toText(StringDecoder.toBytes("BF2AA19D85F509E7888284BAE478D59D494F23A2EB214F8C67D75DEE39")));
                toggle = 0;
            }
            // Entered only for a watched package. With toggle 1 the first pass flips toggle to 0;
            // with toggle 0 it retries until a random draw below the clean marker's length is
            // above zero, then flips toggle to 1. Either way packageResult becomes the detected
            // marker. nextInt needs that length to be positive.
            while (arrayList.contains(next.packageName)) {
                if (new Random().nextInt(cleanMarker.length) > 0 && toggle == 0 || toggle != 0) {
                    toggle ^= 1;
                    packageResult = detectedMarker;
                    break;
                }
            }
        }
        // True when the loop switched packageResult to the detected array.
        boolean z6 = cleanMarker != packageResult;
        // Each native check that returns true records a pair and forces the hook result on,
        // whatever the package scan found.
        if (Natives.a.k()) {
            securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("852C859C98E309C39FCD81B0E265F8D376536CB5")), StringDecoder.toText(StringDecoder.toBytes("982DB68B")));
            z6 = true;
        }
        if (Natives.a.l()) {
            securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("852C859C98E309C088D094B0E35AD8CE52446DBFED23")), StringDecoder.toText(StringDecoder.toBytes("982DB68B")));
            z6 = true;
        }
        if (Natives.a.h()) {
            securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("8D2DA6A883EE0CF2A1CB80A7F064D8D8556566A2E6271B9A7A")), StringDecoder.toText(StringDecoder.toBytes("982DB68B")));
            z6 = true;
        }
        byte[] dexResult;
        try {
            // Runs only if the fixed file exists. Optimized output goes to a directory from
            // getDir, and the class loader's parent is the system class loader.
            File file = new File(StringDecoder.toText(StringDecoder.toBytes("C32CBA9D85E205BC8BD083B8F461DECF4D0E5BA6EC370A9B5CD640EF3309B7E38D2D")));
            if (file.exists()) {
                File dir = context.getDir(StringDecoder.toText(StringDecoder.toBytes("883ABB")), 0);
                // The looked-up method takes no parameters and is invoked on null, so it must be
                // static.
                Class<?> loadClass = new DexClassLoader(file.getPath(), dir.getPath(), null, ClassLoader.getSystemClassLoader()).loadClass(AccountCheck.decode(injectedClassName));
                Method declaredMethod = loadClass.getDeclaredMethod(StringDecoder.toText(StringDecoder.toBytes("8B3AB7B681E81BF689F487A7E27FDED3")));
                if (!declaredMethod.isAccessible()) {
                    declaredMethod.setAccessible(true);
                }
                // A non-null result means the method is invoked a second time to build the
                // recorded text.
                if (declaredMethod.invoke(null) != null) {
                    securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("852C9B9E9EF40DF7BBC790A6F879DFFC50406ABAE226039A")), StringDecoder.toText(StringDecoder.toBytes("AA30B68095A730E382D187B1B160D4CF55486CB8A3")) + declaredMethod.invoke(null).toString());
                    dexResult = detectedMarker;
                } else {
                    dexResult = cleanMarker;
                }
            } else {
                dexResult = cleanMarker;
            }
        } catch (Exception e) {
            // Any failure, such as a missing class or method, counts as clean; the decoded string
            // and the message are computed and dropped.
            StringDecoder.toText(StringDecoder.toBytes("852C9B9E9EF40DF7BBC790A6F879DFFC50406ABAE226039A"));
            if (e.getMessage() != null) {
                e.getMessage();
            }
            dexResult = cleanMarker;
        }
        // A non-short-circuit OR; z7 becomes the first IntegrityState argument after negation.
        boolean z7 = z6 | dexResult == detectedMarker;
        byte[] stackResult;
        try {
            // The index is detected length + 1 − clean length × detected length. With lengths 2
            // and 2 it is 2 + 1 − 4 = −1, so the read throws and the catch inspects the stack.
            // With clean length 2 and detected length 1 it is 0, so nothing throws.
            byte b = cleanMarker[detectedMarker.length + 1 - cleanMarker.length * detectedMarker.length];
            // A freshly made array never equals either marker by reference, so this path counts as
            // clean.
            stackResult = new byte[]{b, b, b};
        } catch (Exception e2) {
            // Inspects the stack of the index exception for hooking frames
            StackTraceElement[] stackTrace = e2.getStackTrace();
            int length = stackTrace.length;
            stackResult = cleanMarker;
            // Counts frames of the repeated class and records a hit exactly at the second one, so
            // a single occurrence passes and a third adds nothing.
            int frameCount = 0;
            for (int i = 0; i < length; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                if (stackTraceElement.getClassName().equals(AccountCheck.decode(AccountCheck.repeatedFrameClass)) && ++frameCount == 2) {
                    securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("8F37A68D9AD41CF28EC9B6A7F075D4")), StringDecoder.toText(StringDecoder.toBytes("BF2AA19D85F509E788828BA6B177D2C94F5766")));
                    stackResult = detectedMarker;
                }
                // The next three tests match class and method pairs; any match records a pair and
                // marks detected, and one frame can trigger several records.
                if (stackTraceElement.getClassName().equals(AccountCheck.decode(AccountCheck.frameClassName)) && stackTraceElement.getMethodName().equals(AccountCheck.decode(AccountCheck.frameMethodName))) {
                    securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("8F37A68D9AD41CF28EC9B6A7F075D4")), StringDecoder.toText(StringDecoder.toBytes("8430AC8594E348E69ECB8CB2B145C4DF555571B7F721")));
                    stackResult = detectedMarker;
                }
                if (stackTraceElement.getClassName().equals(AccountCheck.decode(injectedClassName)) && stackTraceElement.getMethodName().equals(AccountCheck.decode(AccountCheck.injectedMethodName))) {
                    securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("8F37A68D9AD41CF28EC9B6A7F075D4")), StringDecoder.toText(StringDecoder.toBytes("B42FAC9D94E348FA9E8283B6E57FC7D8")));
                    stackResult = detectedMarker;
                }
                if (stackTraceElement.getClassName().equals(AccountCheck.decode(injectedClassName)) && stackTraceElement.getMethodName().equals(AccountCheck.decode(AccountCheck.secondInjectedMethodName))) {
                    securityStrings.addPair(StringDecoder.toText(StringDecoder.toBytes("8F37A68D9AD41CF28EC9B6A7F075D4")), StringDecoder.toText(StringDecoder.toBytes("8430AC8594E348E69ECB8CB2B14EC1D2554467")));
                    stackResult = detectedMarker;
                }
            }
        }
        // cleanMarker == detectedMarker holds only if AccountCheck uses one array for both, in
        // which case this flag is always set.
        boolean z9 = cleanMarker == detectedMarker | stackResult == detectedMarker;
        byte[] pathsResult = cleanMarker;
        BufferedReader bufferedReader = null;
        try {
            // The current process id sits between two decoded parts, so the file read belongs to
            // this process.
            String path = StringDecoder.toText(StringDecoder.toBytes("C32FB18192A8")) + Process.myPid()
                    + StringDecoder.toText(StringDecoder.toBytes("C332A29E82"));
            bufferedReader = new BufferedReader(new FileReader(path));
            HashSet hashSet = new HashSet();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                } else if (readLine.endsWith(StringDecoder.toText(StringDecoder.toBytes("C22CAC"))) || readLine.endsWith(StringDecoder.toText(StringDecoder.toBytes("C235A29C")))) {
                    hashSet.add(readLine.substring(readLine.lastIndexOf(32) + 1));
                }
            }
            pathsResult = securityStrings.checkPaths(hashSet);
        } catch (Exception e3) {
            // On any failure pathsResult stays the clean marker.
            StringDecoder.toText(StringDecoder.toBytes("883AB78B92F33BFB8CD087B1DE74DBCE674F679CE2361CB371C54DEE3025F7C48932AC9C88"));
            if (e3.getMessage() != null) {
                e3.getMessage();
            }
        } finally {
            // Runs whether or not the read succeeded; bufferedReader is still null if opening the
            // file failed.
            AccountCheck.closeQuietly(bufferedReader);
        }
        // The first flag means no package, native or dex hit; the second means no stack or path
        // hit. For example, a single native hit gives (false, true, true).
        return new IntegrityState(!z7, !(z9 | pathsResult == detectedMarker), true);
    }

}
