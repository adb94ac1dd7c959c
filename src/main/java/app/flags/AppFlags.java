package app.flags;

/**
 * App-wide flags shared between screens (one of the app's R8-merged flag holders; written from
 * the fields its readers and writers use).
 */
public final class AppFlags {
    /** While set, the next branch or saved-location update is handed to AppSession's listeners. */
    public static boolean ifAlive;
    /** Simple class name of the fragment the delivery flow returns to. */
    public static String currentFragmentName = "";
    /** The order the order-status screen opens with. */
    public static String orderStatusTarget = "";
    public static boolean bookingHistoryActive;
    public static int selectedTab;
    /** Digits of a valid phone number for the country code last checked. */
    public static int phoneNumberLength;
    public static boolean allowHandshake;
    public static boolean addressUpdated;
    public static boolean tokenSent;

    private AppFlags() {
    }
}
