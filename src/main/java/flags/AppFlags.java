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
    /** The welcome page on screen plays a video: its page keeps playing through a pause. */
    public static boolean isVideoPage;

    // Flags that other partial copies (config, app.flags, common, util) also hold; callers read them here.
    /** The User-Agent header every network client sends (OkHttp refuses a null header value). */
    public static String userAgent = "Barbeque/1.0 (Android " + android.os.Build.VERSION.RELEASE + ")";
    /** Name the launch screen gives this user: "User-" and the mobile number, or "Android-" and the device id. */
    public static String userName = "";
    /** The delivery menu's veg-only filter; each launch starts with it on. */
    public static boolean isVeg;
    /** Digits of a valid phone number for the country code last checked. */
    public static int phoneNumberLength;
    /** The longest phone number any country code of validatePhoneLength takes: the number fields' length cap. */
    public static final int phoneNumberMaxLength = 10;
    /** Class name of the section the Landing screen showed when the user left it. */
    public static String currentLandingFragment = "";
    /** While set, the next branch or saved-location update is handed to AppSession's listeners (set by an outlet pick). */
    public static boolean ifAlive;
    /** Simple class name of the fragment the delivery flow returns to. */
    public static String currentFragmentName = "";
    /** The order the order-status screen opens with. */
    public static String orderStatusTarget = "";
    public static boolean bookingHistoryActive;
    /** The reservation list's tab (0 upcoming, 1 past), which its data source sends as the status filter. */
    public static int selectedTab;
    public static boolean allowHandshake;
    /** Simple class name of the screen that opened the rating flow, to return to it afterwards. */
    public static String lastScreenName = "";
    public static boolean openedFromManageAddress;
    public static boolean locationEnabled;
    public static String currentAddressId = "";
    /** Set once the first page of upcoming reservations has been loaded (or failed). */
    public static boolean initialLoadDone;
    /** Set while a saved address should lead straight on to the rating screen; cleared there. */
    public static boolean pendingFlag;

    /** Switches the cart between delivery (true) and take-away (false). */
    public static void setPendingFlag(boolean delivery) {
        isDeliverySelected = delivery;
        isTakeaway = !delivery;
    }

    private AppFlags() {
    }
}
