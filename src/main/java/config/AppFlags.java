package config;

/**
 * App-wide flags read by the network clients. userAgent is the User-Agent header every
 * client sends (OkHttp refuses a null header value).
 */
public final class AppFlags {

    public static String userAgent = "Barbeque/1.0 (Android " + android.os.Build.VERSION.RELEASE + ")";

    /** Name the launch screen gives this user: "User-" and the mobile number, or "Android-" and the device id. */
    public static String userName = "";
    /** The delivery menu's veg-only filter; each launch starts with it on. */
    public static boolean isVeg;

    /** Digits of a valid phone number for the country code last checked. */
    public static int phoneNumberLength;
    /** Class name of the section the Landing screen showed when the user left it. */
    public static String currentLandingFragment = "";

    private AppFlags() {
    }
}
