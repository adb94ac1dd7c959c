package config;

/**
 * App-wide flags read by the network clients. userAgent is the User-Agent header every
 * client sends (OkHttp refuses a null header value).
 */
public final class AppFlags {

    public static String userAgent = "Barbeque/1.0 (Android " + android.os.Build.VERSION.RELEASE + ")";

    private AppFlags() {
    }
}
