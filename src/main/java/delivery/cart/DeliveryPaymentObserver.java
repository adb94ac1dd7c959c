/*
 * Drives DeliveryCartFragment's reaction to five view-model outputs, chosen by kind. A loading
 * flag shows or cancels the progress dialog. A payment validation result logs analytics and then
 * either opens the booking result screen or shows a payment-failed dialog. Loyalty points fill the
 * summary text, a map flag opens a maps view of the cart's branch, and any other kind is a flag
 * that calls proceed. The branches share the fragment's progressDialog, binding and lateinit
 * viewModel, whose cartResponse supplies the order id and branch location, while
 * AppFlags.orderType picks an extra event and is cleared after a successful validation.
 */
package delivery.cart;

import app.flow.BookingResultFragment;
import flags.AppFlags;
import app.databinding.OrderSummaryBinding;
import kotlin.jvm.internal.Intrinsics;
import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import app.dialog.AlertDialogHelper;
import app.dialog.AppUtilsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DataXXX;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.DeliveryValidatePaymentResponse;
import com.telsanor.barbeque.model.LoyaltyPointsModel;

/**
 * Each kind casts the value to a fixed type: Boolean for 0, 3 and any unlisted kind,
 * DeliveryValidatePaymentResponse for 1, and LoyaltyPointsModel for 2. Registering on a source of
 * another type fails with ClassCastException.
 */
public final class DeliveryPaymentObserver implements Observer {
    // Selects which of the fragment's LiveData sources this observer handles
    public final int kind;
    /**
     * Fragment whose fields and methods the branches use; the observer holds it strongly.
     */
    public final DeliveryCartFragment owner;

    public DeliveryPaymentObserver(DeliveryCartFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        DeliveryCartFragment deliveryCartFragment = this.owner;
        switch (i) {
            case 0: {
                Boolean bool = (Boolean) obj;
                int unset = DeliveryCartFragment.UNSET;
                Intrinsics.checkNotNullParameter(deliveryCartFragment, "this$0");
                // checkNotNull throws if this source emits null, so the loading source must always
                // carry a value.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    // A missing progress dialog is ignored rather than treated as an error; true
                    // shows it and false cancels it.
                    Dialog dialog3 = deliveryCartFragment.progressDialog;
                    if (dialog3 == null) {
                        return;
                    }
                    dialog3.show();
                    return;
                }
                Dialog dialog4 = deliveryCartFragment.progressDialog;
                if (dialog4 == null) {
                    return;
                }
                dialog4.cancel();
                return;
            }
            case 1: {
                DeliveryValidatePaymentResponse deliveryValidatePaymentResponse = (DeliveryValidatePaymentResponse) obj;
                int unset = DeliveryCartFragment.UNSET;
                Intrinsics.checkNotNullParameter(deliveryCartFragment, "this$0");
                // Any non-null response is handled as a successful validation; its message and
                // type are only written to the log. A null response takes the failure path further
                // down.
                if (deliveryValidatePaymentResponse != null) {
                    Log.i("OkHttp", "onViewCreated: response -->" + deliveryValidatePaymentResponse.getMessage() + " : type --> " + deliveryValidatePaymentResponse.getMessage_type());
                    String string = deliveryCartFragment.getString(R.string.event_code_c18a);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string1 = deliveryCartFragment.getString(R.string.event_name_c18a);
                    Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                    String string2 = deliveryCartFragment.getString(R.string.event_name_c18a);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtilsKt.logFirebaseEvent(string, string1, string2);
                    // The order type selects one extra event. The hash comparison only narrows the
                    // choice, and each branch also requires equals on DELIVERY, TAKEAWAY or
                    // SCHEDULE, so any other value, including the empty string, logs nothing
                    // extra.
                    String str = AppFlags.orderType;
                    int hashCode = str.hashCode();
                    if (hashCode != 84705943) {
                        if (hashCode != 138308597) {
                            if (hashCode == 1606093812 && str.equals("DELIVERY")) {
                                String string3 = deliveryCartFragment.getString(R.string.event_code_c18aa);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                String string4 = deliveryCartFragment.getString(R.string.event_name_c18aa);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                String string5 = deliveryCartFragment.getString(R.string.event_name_c18aa);
                                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                AppUtilsKt.logFirebaseEvent(string3, string4, string5);
                            }
                        } else if (str.equals("TAKEAWAY")) {
                            String string3 = deliveryCartFragment.getString(R.string.event_code_c18ac);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            String string4 = deliveryCartFragment.getString(R.string.event_name_c18ac);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            String string5 = deliveryCartFragment.getString(R.string.event_name_c18ac);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            AppUtilsKt.logFirebaseEvent(string3, string4, string5);
                        }
                    } else if (str.equals("SCHEDULE")) {
                        String string3 = deliveryCartFragment.getString(R.string.event_code_c18ab);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        String string4 = deliveryCartFragment.getString(R.string.event_name_c18ab);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        String string5 = deliveryCartFragment.getString(R.string.event_name_c18ab);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        AppUtilsKt.logFirebaseEvent(string3, string4, string5);
                    }
                    // requireContext throws if the fragment is detached, before any tracking or
                    // navigation happens.
                    Context requireContext = deliveryCartFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    DeliveryCartViewModel deliveryCartViewModel = deliveryCartFragment.viewModel;
                    if (deliveryCartViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    DeliveryCartResponse cartResponse = deliveryCartViewModel.cartResponse;
                    DataXXX data;
                    String orderId;
                    // The order id falls back to the empty string when the cart response, its data
                    // or its id is missing.
                    if (cartResponse == null || (data = cartResponse.getData()) == null
                            || (orderId = data.getOrder_id()) == null) {
                        orderId = "";
                    }
                    // Builds the order-status tracking event with a status attribute and the order
                    // id, then sends it through MoEAnalyticsHelper with the fragment's context.
                    Properties trackingEventBuilder = new Properties();
                    trackingEventBuilder.addAttribute("Success", "Delivery_Takeaway_Status");
                    trackingEventBuilder.addAttribute(orderId, "Oderid");
                    MoEAnalyticsHelper.trackEvent(requireContext, "Delivery_Takeaway_Order_Status", trackingEventBuilder);
                    Log.d("MoeHelper", "trackedEvents: Delivery_Takeaway_Order_Status");
                    // The order type is cleared after use, so a later result with no new type logs
                    // only the generic c18a event.
                    AppFlags.orderType = "";
                    Dialog dialog5 = deliveryCartFragment.progressDialog;
                    if (dialog5 != null) {
                        dialog5.cancel();
                    }
                    // If the fragment is no longer attached, getActivity() returns null, the
                    // transaction stays null and no result screen is added.
                    FragmentActivity activity = deliveryCartFragment.getActivity();
                    FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                    FragmentTransaction transaction = supportFragmentManager != null ? supportFragmentManager.beginTransaction() : null;
                    Fragment resultFragment = new BookingResultFragment();
                    Bundle bundle2 = new Bundle();
                    // The result fragment is told where it was opened from, through this class's
                    // name and the delivery_cart flag.
                    bundle2.putString("fragment_name", DeliveryCartFragment.class.getName());
                    bundle2.putBoolean("delivery_cart", true);
                    resultFragment.setArguments(bundle2);
                    if (transaction != null) {
                        // add places the result screen in intermediateContainer without removing
                        // the cart, and commit schedules the change to run later on the main
                        // thread rather than at once.
                        transaction.add(R.id.intermediateContainer, resultFragment);
                    }
                    if (transaction != null) {
                        transaction.commit();
                    }
                    return;
                }
                // Failure path, reached only when the validation result is null; it logs the c18b
                // event code and name.
                String string = deliveryCartFragment.getString(R.string.event_code_c18b);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string1 = deliveryCartFragment.getString(R.string.event_name_c18b);
                Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                String string2 = deliveryCartFragment.getString(R.string.event_name_c18b);
                androidx.lifecycle.IconAndEventHelpers.eventBundle(string, string1).putString("value", string1);
                androidx.activity.ActivityHelper.logEvent(string2, "setEvent: ", string2, "FIREBASE_EVENTS");
                // The progress dialog, if present, is cancelled before the alert appears.
                Dialog dialog6 = deliveryCartFragment.progressDialog;
                if (dialog6 != null) {
                    dialog6.cancel();
                }
                Context requireContext2 = deliveryCartFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                String title = deliveryCartFragment.getString(R.string.payment_failed_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = deliveryCartFragment.getString(R.string.payment_failed_message);
                String positiveButton = deliveryCartFragment.getString(R.string.payment_failed_positive_button);
                Intrinsics.checkNotNullExpressionValue(positiveButton, "getString(...)");
                // The dialog gets the payment-failed title, message and positive label, an empty
                // second label and a NoOpListener.
                AlertDialogHelper.showDialog(requireContext2, title, message, positiveButton, "", new NoOpListener(), false, false);
                Context requireContext3 = deliveryCartFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                // The same payment_failed_message string used as the dialog text is sent as the
                // Error attribute of the failure tracking event.
                String errorMessage = deliveryCartFragment.getString(R.string.payment_failed_message);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                Properties trackingEventBuilder4 = new Properties();
                trackingEventBuilder4.addAttribute("Failure", "Delivery_Takeaway_Status");
                trackingEventBuilder4.addAttribute(errorMessage, "Error");
                MoEAnalyticsHelper.trackEvent(requireContext3, "Delivery_Takeaway_Order_Status", trackingEventBuilder4);
                Log.d("MoeHelper", "trackedEvents: Delivery_Takeaway_Order_Status");
                return;
            }
            case 2: {
                LoyaltyPointsModel loyaltyPointsModel = (LoyaltyPointsModel) obj;
                int unset = DeliveryCartFragment.UNSET;
                Intrinsics.checkNotNullParameter(deliveryCartFragment, "this$0");
                // A null points model leaves the summary text unchanged; binding must be non-null,
                // so this can only run while the view exists.
                if (loyaltyPointsModel != null) {
                    OrderSummaryBinding orderSummaryBinding = deliveryCartFragment.binding;
                    Intrinsics.checkNotNull(orderSummaryBinding);
                    String string2 = deliveryCartFragment.getString(R.string.smiles_available_text);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // String.format without a locale uses the device's default locale, so the
                    // number is formatted to match it.
                    String format = String.format(string2, loyaltyPointsModel.getAvailable_points());
                    orderSummaryBinding.serviceText.setText(format);
                }
                return;
            }
            case 3: {
                Boolean bool2 = (Boolean) obj;
                int unset = DeliveryCartFragment.UNSET;
                Intrinsics.checkNotNullParameter(deliveryCartFragment, "this$0");
                Intrinsics.checkNotNull(bool2);
                // Only true opens the map; false is ignored.
                if (bool2.booleanValue()) {
                    DeliveryCartViewModel deliveryCartViewModel3 = deliveryCartFragment.viewModel;
                    if (deliveryCartViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    DeliveryCartResponse deliveryCartResponse2 = deliveryCartViewModel3.cartResponse;
                    DataXXX data;
                    String latitude;
                    // Latitude, longitude and branch name are each read from the cart response on
                    // their own, and each becomes null when the response or its data is missing;
                    // every viewModel read repeats the lateinit check.
                    if (deliveryCartResponse2 != null && (data = deliveryCartResponse2.getData()) != null) {
                        latitude = data.getLatitude();
                    } else {
                        latitude = null;
                    }
                    DeliveryCartViewModel deliveryCartViewModel4 = deliveryCartFragment.viewModel;
                    if (deliveryCartViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    DeliveryCartResponse deliveryCartResponse3 = deliveryCartViewModel4.cartResponse;
                    DataXXX data1;
                    String longitude;
                    if (deliveryCartResponse3 != null && (data1 = deliveryCartResponse3.getData()) != null) {
                        longitude = data1.getLongitude();
                    } else {
                        longitude = null;
                    }
                    DeliveryCartViewModel deliveryCartViewModel5 = deliveryCartFragment.viewModel;
                    if (deliveryCartViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    String branchName = null;
                    DeliveryCartResponse deliveryCartResponse4 = deliveryCartViewModel5.cartResponse;
                    if (deliveryCartResponse4 != null) {
                        DataXXX data2 = deliveryCartResponse4.getData();
                        if (data2 != null) {
                            branchName = data2.getBranch_name();
                        }
                    }
                    // The maps query holds latitude and longitude separated by a comma, followed
                    // by a label in parentheses that includes the branch name.
                    String mapsUrl = "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude + " (Ember Kitchen " + branchName + ")";
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(mapsUrl));
                    // setClassName pins the intent to one maps activity, so startActivity throws
                    // ActivityNotFoundException when that activity is not installed instead of
                    // offering another handler.
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    deliveryCartFragment.startActivity(intent);
                }
                return;
            }
            default: {
                Boolean bool3 = (Boolean) obj;
                int unset = DeliveryCartFragment.UNSET;
                Intrinsics.checkNotNullParameter(deliveryCartFragment, "this$0");
                Intrinsics.checkNotNull(bool3);
                // A true value hands control to the fragment's proceed(); false does nothing.
                if (bool3.booleanValue()) {
                    deliveryCartFragment.proceed();
                }
                return;
            }
        }
    }
}
