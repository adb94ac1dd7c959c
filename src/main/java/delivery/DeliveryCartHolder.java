/*
 * Keeps the delivery and take-away cart as process-wide static state, so every screen reads and
 * writes the same fields without passing a cart object around. Strings start empty, flags false
 * and other references null, except scheduleData and itemList, which begin as empty objects.
 * updateHomeCartModel replaces homeCartModel and sends a tracking event only when the cart has
 * grown.
 */
package delivery;

import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

import android.util.Log;

import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DataXXXXXXX;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.DeliveryScheduleData;
import com.telsanor.barbeque.model.LstItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DeliveryCartHolder {
    public static DeliveryCartResponse cartResponse;
    public static boolean hasCart;
    public static boolean refreshRequired;
    public static String cartId = "";
    public static DeliveryHomeScreenCartModel homeCartModel;
    /** The take-away date and time the guest picked. */
    public static String takeawayTime = "";
    /** The delivery slot the guest picked. */
    public static DeliveryScheduleData scheduleData = new DeliveryScheduleData("", "", "");
    public static String deliveryType = "";
    /** The name and number the order is for (change contact number). */
    public static String name = "";
    public static String mobile = "";
    /** The delivery address shown in the cart. */
    public static String addressText = "";
    public static String subTotal = "";
    public static String couponCode = "";
    public static String couponDiscount = "";
    /**
     * The reference is final and static, so one list instance lives for the whole process and only
     * its contents can change.
     */
    public static final ArrayList<com.telsanor.barbeque.model.LstTender> itemList = new ArrayList<>();

    // Stores the new cart model and tracks an event when it holds more items than the previous one.
    public static void updateHomeCartModel(DeliveryHomeScreenCartModel deliveryHomeScreenCartModel) {
        // Both previousModel and currentModel read homeCartModel before it is replaced, so the
        // comparison is always the stored count against the incoming count.
        DeliveryHomeScreenCartModel previousModel = homeCartModel;
        if (previousModel != null) {
            DataXXXXXXX data = previousModel.getData();
            Integer newCount = null;
            Collection<LstItem> collection = data != null ? data.getLst_items() : null;
            // No event is sent when there was no earlier model or its item list was null or empty;
            // the new model is still stored at the end.
            if (collection != null && !collection.isEmpty()) {
                DeliveryHomeScreenCartModel currentModel = homeCartModel;
                int newSize = 0;
                DataXXXXXXX currentData;
                List<LstItem> currentItems;
                int size;
                if (currentModel != null && (currentData = currentModel.getData()) != null && (currentItems = currentData.getLst_items()) != null) {
                    size = currentItems.size();
                } else {
                    size = 0;
                }
                // The argument is dereferenced here, so it must not be null once an earlier model
                // with items is stored; with no earlier model, a null argument is simply stored.
                DataXXXXXXX newData = deliveryHomeScreenCartModel.getData();
                if (newData != null) {
                    List<LstItem> lst_items = newData.getLst_items();
                    if (lst_items != null) {
                        newSize = lst_items.size();
                    }
                }
                // Example: 2 items stored and 3 incoming sends the event with "3"; 3 stored and 3
                // or fewer incoming sends nothing.
                if (size < newSize) {
                    MainApplication application = MainApplication.AppHelpers.getInstance();
                    DataXXXXXXX addedData = deliveryHomeScreenCartModel.getData();
                    if (addedData != null) {
                        List<LstItem> lst_items = addedData.getLst_items();
                        if (lst_items != null) {
                            newCount = lst_items.size();
                        }
                    }
                    String valueOf = String.valueOf(newCount);
                    Log.d("MoeHelper", "Delivery_Takeaway_Added: ".concat(valueOf));
                    Properties trackingEvent = new Properties();
                    trackingEvent.addAttribute(valueOf, "Catalog_Product_Item_Cart_Selection");
                    MoEAnalyticsHelper.trackEvent(application, "Delivery_Takeaway_Added", trackingEvent);
                    Log.d("MoeHelper", "trackedEvents: ".concat("Delivery_Takeaway_Added"));
                }
            }
        }
        // Stored whether or not an event was sent, so the next call compares against this model.
        homeCartModel = deliveryHomeScreenCartModel;
    }
}
