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
    /** Set once this device's push token was sent for the guest user. */
    public static boolean guestTokenSent;

    // Delivery and take-away flags.
    /** The cart is in delivery mode (false: take-away). */
    public static boolean isDeliverySelected = true;
    /** The cart is fetched and ordered as take-away. */
    public static boolean isTakeaway;
    public static boolean canToggleTakeaway = true;
    public static boolean takeAwayActive;
    /** The delivery home tab shows delivery (false: take-away). */
    public static boolean isDelivery = true;
    /** DELIVERY, TAKEAWAY or SCHEDULE: the kind of the order being paid. */
    public static String orderType = "";
    public static String addressId = "";
    public static String fromScreen = "";
    public static String currentScreen = "";
    public static String sourceScreen = "";
    public static String branchName = "";
    public static String orderId = "";
    public static int transactionType;
    public static boolean isLoggedIn;
    public static boolean isGuest;
    public static boolean showProgress;
    public static boolean showReservation;
    public static boolean refreshPending;
    public static boolean tokenSent;
    public static boolean keepDialog;
    public static int catalogLoadCount;
    public static int retryCount;

    /** Switches the cart between delivery (true) and take-away (false). */
    public static void setPendingFlag(boolean delivery) {
        isDeliverySelected = delivery;
        isTakeaway = !delivery;
    }

    private AppFlags() {
    }
}
