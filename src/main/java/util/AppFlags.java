package util;

/**
 * App-wide flags. tag is the text the feedback client logs when it is built: the User-Agent the
 * other clients log.
 */
public final class AppFlags {

    public static String tag = config.AppFlags.userAgent;

    private AppFlags() {
    }
}
