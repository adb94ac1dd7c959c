/*
 * Record of nine report strings plus a mutable flags int. The ten-argument constructor nulls each
 * argument whose bit is set in defaultsMask, stores all nine, and then counts how many of the
 * first eight are non-null into filledCount. The no-argument constructor passes 511 (0x1FF, bits 0
 * to 8), so every string field is null and filledCount is 0. The static block decodes thirteen
 * strings when the class loads and keeps none of them.
 */
package app.security;

public final class ReportData {
    public final int filledCount;
    public final String appName;
    public final String appVersion;
    public final String installer;
    public final String packageName;
    public final String signature;
    public final String deviceModel;
    public final String osVersion;
    public final String buildTag;
    public final String sessionId;

    /**
     * Neither constructor sets flags, so it starts at 0.
     */
    public int flags;

    static {
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8F2FB6B894E90CFC9F"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("C32FB18192A80BE398CB8CB3FE"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("D67F"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8130A78B9DA706F280C7"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9A3AAD8A9EF537FA89"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("A43EB18A86E61AF6"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9C2DAC8A84E41C"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("843EB18A86E61AF6"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8E30A29C95"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8F2FB6AF93EE"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("883AB58792E2"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("8130A78B9D"));
        ua.CoroutineLauncher.decode(ua.CoroutineLauncher.parse("9E3AAF8B90F40D"));
    }

    public ReportData() {
        this(null, null, null, null, null, null, null, null, null, 511);
    }

    /**
     * Example: mask 0x21 nulls appName and deviceModel; with all other arguments non-null,
     * filledCount is 7.
     */
    public ReportData(String appName,
                      String appVersion,
                      String installer,
                      String packageName,
                      String signature,
                      String deviceModel,
                      String osVersion,
                      String buildTag,
                      String sessionId,
                      int defaultsMask) {
        // each set bit of defaultsMask replaces the matching argument with null
        if ((defaultsMask & 1) != 0) appName = null;
        if ((defaultsMask & 2) != 0) appVersion = null;
        if ((defaultsMask & 4) != 0) installer = null;
        if ((defaultsMask & 8) != 0) packageName = null;
        if ((defaultsMask & 0x10) != 0) signature = null;
        if ((defaultsMask & 0x20) != 0) deviceModel = null;
        if ((defaultsMask & 0x40) != 0) osVersion = null;
        if ((defaultsMask & 0x80) != 0) buildTag = null;
        // 0x100 (bit 8) is the highest bit read, so higher bits of defaultsMask have no effect.
        if ((defaultsMask & 0x100) != 0) sessionId = null;
        // The masked locals are assigned, so the count below sees exactly the values the fields
        // hold.
        this.appName = appName;
        this.appVersion = appVersion;
        this.installer = installer;
        this.packageName = packageName;
        this.signature = signature;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.buildTag = buildTag;
        this.sessionId = sessionId;

        // sessionId is not part of the count
        int count = 0;
        if (appName != null) count++;
        if (appVersion != null) count++;
        if (installer != null) count++;
        if (packageName != null) count++;
        if (signature != null) count++;
        if (deviceModel != null) count++;
        if (osVersion != null) count++;
        if (buildTag != null) count++;
        // filledCount ranges from 0 to 8. For example, with only appVersion and osVersion non-null
        // it is 2.
        this.filledCount = count;
    }
}
