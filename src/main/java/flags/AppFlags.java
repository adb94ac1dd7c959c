package flags;

/**
 * App-wide one-shot flags shared between screens (set on one screen, read and cleared on another).
 */
public final class AppFlags {
    /** Set when a screen hands the user to the home screen to start a reservation; cleared on resume. */
    public static boolean launchBookingOnResume;
    /** Set when a promotion leads to the reservation flow. */
    public static boolean fromPromotion;
    /** Set when a UBQ promotion opens the delivery tab. */
    public static boolean openUbqFromPromotion;
    /** True while this device's push token still has to be sent. */
    public static boolean shouldRegisterDevice;
    public static boolean loggedIn;

    private AppFlags() {
    }
}
