package common;

/**
 * App-wide flags shared between screens.
 */
public final class AppFlags {
    /** Simple class name of the screen that opened the rating flow, to return to it afterwards. */
    public static String lastScreenName = "";
    /** The running order the order-status screen shows on return. */
    public static String orderId = "";
    public static boolean openedFromManageAddress;
    public static boolean notificationTokenSent;

    private AppFlags() {
    }
}
