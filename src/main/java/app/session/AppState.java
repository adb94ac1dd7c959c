package app.session;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the current activity for static access; it is set elsewhere.
 */
public final class AppState {
    public static final AppState instance = new AppState();
    public AppCompatActivity activity;

    // Delivery screens hand these to the screen they open next.
    /** The item with options whose picker opens next. */
    public static com.telsanor.barbeque.model.Item selectedItem;
    /** The item the add-to-cart and option sheets show. */
    public static com.telsanor.barbeque.model.ItemX selectedItemX;
    /** The delivery home catalogue and its filters, for the search sheet. */
    public static com.telsanor.barbeque.model.DeliveryHomeModel deliveryHomeModel;
    public static boolean isSearching;
    public static boolean isVegOnly;
    public static boolean isFoodFilter;
    public static boolean serviceable;
    public static boolean appHasPendingLogin;
    /** The order whose bill the order-status details sheet shows. */
    public static com.telsanor.barbeque.model.OrderStatusResponse orderStatus;
    // A booking made from the home screen: the home puts it first in the upcoming list on resume.
    public static com.telsanor.barbeque.model.BookRequestBody pendingBookRequest;
    public static com.telsanor.barbeque.model.CreateBookResponse createBookResponse;
    // Set by a screen that changed a booking: the booking history reloads once on resume, then clears both.
    public static Object category;
    public static Object state;
}
