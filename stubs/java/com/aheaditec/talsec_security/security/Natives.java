// Stand-in for the native layer of the Talsec security SDK (com.aheaditec.talsec.security, not served
// by the registry). Its checks are done here in plain Java with the same answers the callers expect:
// true / a detail text when something unsafe is found, false / null when not.
package com.aheaditec.talsec_security.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

public final class Natives {
    public static final Natives a = new Natives();

    private Natives() {
    }

    /** Packages of hooking frameworks whose APKs are looked at by b(). */
    public String[] i() {
        return new String[]{"de.robv.android.xposed.installer", "org.lsposed.manager", "com.saurik.substrate"};
    }

    /** True when any of the given installed APKs of i()'s packages is present on disk. */
    public boolean b(String[] sourceDirs) {
        for (String dir : sourceDirs) {
            if (dir != null && new File(dir).exists()) return true;
        }
        return false;
    }

    /** Root: an su binary in one of the usual places. */
    public boolean j() {
        for (String p : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sbin/su"}) {
            if (new File(p).exists()) return true;
        }
        return false;
    }

    /** Hooking: a Frida agent mapped into this process. */
    public boolean k() {
        return mapsContain("frida", "gum-js-loop", "gadget");
    }

    /** Hooking: Xposed or Substrate mapped into this process. */
    public boolean l() {
        return mapsContain("XposedBridge", "libsubstrate", "lspd");
    }

    /** A debugger attached. */
    public boolean h() {
        return Debug.isDebuggerConnected();
    }

    /** Null when one of the app's signing certificates (SHA-256, Base64) starts with a trusted prefix. */
    @SuppressWarnings("deprecation")
    public String e(Context context, String[] trustedPrefixes) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) return null;
            String seen = null;
            for (Signature s : signatures) {
                seen = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(s.toByteArray()), Base64.NO_WRAP);
                for (String prefix : trustedPrefixes) {
                    if (seen.startsWith(prefix)) return null;
                }
            }
            return "untrusted signing certificate " + seen;
        } catch (Exception e) {
            return "signature check failed: " + e.getMessage();
        }
    }

    /** Sends a threat report; the stand-in has no report service and keeps nothing. */
    public void c(String payload, String url, String token) {
    }

    private static boolean mapsContain(String... marks) {
        try {
            String maps = new String(Files.readAllBytes(new File("/proc/self/maps").toPath()), StandardCharsets.UTF_8);
            for (String m : marks) {
                if (maps.contains(m)) return true;
            }
        } catch (Exception ignored) {
            // No maps file (not Linux): nothing mapped to look at.
        }
        return false;
    }
}
