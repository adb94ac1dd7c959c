/*
 * Runs an in-app Razorpay checkout whose flow is chosen by the "payment_via" and
 * "payment_initiated_from" extras. onCreate reads the order, normalizes its amount, may start
 * order creation in OrderPaymentViewModel, binds Razorpay to the layout's WebView and observes the
 * view model's LiveData, which fills the saved-card, saved-UPI and UPI-app lists. Choosing a UPI
 * app rebuilds paymentOptions and sets paymentStarted, and startRazorPay submits those options.
 * Razorpay answers through onPaymentSuccess or onPaymentError. Results end in
 * finishWithPaymentResult, which returns a request body as "pay_data", while errors with saved UPI
 * entries restart order creation and open the retry sheet.
 */
package com.telsanor.barbeque.activity.razorpay;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.ClickDispatcher2;
import flags.AppFlags;
import app.databinding.ActivityPaymentBinding;
import delivery.DeliveryCartHolder;
import app.dialog.AlertDialogHelper;
import app.dialog.DialogCallback;
import app.phone.input.DispatchClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.listeners.ClickDispatcher3;
import com.telsanor.barbeque.sharedcode.Listeners.CreateOrderListener;
import app.payment.ui.CreateCustomerObserver;
import app.payment.ui.ProfileCheckObserver;
import app.payment.ui.CreateOrderObserver;
import app.booking.ui.ChangeObserver;
import app.payment.ui.RetryPaymentCallback;
import app.payment.ui.RetryPaymentFragment;
import app.payment.ui.SavedCardAdapter;
import app.payment.ui.CardCvvObserver;
import app.payment.ui.LoadingStateObserver;
import app.payment.ui.WalletsLoadedObserver;
import app.payment.ui.BanksLoadedObserver;
import app.payment.ui.SavedUpiAdapter;
import app.payment.ui.UpiTokenObserver;
import app.payment.ui.ResultStateObserver;
import app.payment.ui.UpiAppsAdapter;
import app.session.AppSession;
import upi.UpiAppsCallback;
import observers.UserSession;
import app.viewmodel.CreateCustomerForRazorPayKt;
import app.viewmodel.OrderPaymentViewModel;
import app.viewmodel.SavedTokensCoroutineKt;
import app.ui.clicks.DispatchingClickListener;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.activity.BaseActivity;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BookUpdateRequest;
import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.CartCreateOrderIdResponse;
import com.telsanor.barbeque.model.CreateCustomerRequestBody;
import com.telsanor.barbeque.model.DataXXXXXX;
import com.telsanor.barbeque.model.DeliveryCreateOrderBody;
import com.telsanor.barbeque.model.DeliveryCreateOrderResponse;
import com.telsanor.barbeque.model.DeliveryValidatePaymentRequestBody;
import com.telsanor.barbeque.model.OrderRequest;
import com.telsanor.barbeque.model.RazorPayModel;
import com.telsanor.barbeque.model.SavedCard;
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequest;
import com.telsanor.barbeque.model.UpdateEmailResponse;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody;
import com.telsanor.barbeque.model.razorpay.RazorPayError;
import com.telsanor.barbeque.sharedcode.Interfaces.EmailUpdate;
import com.razorpay.ApplicationDetails;
import com.razorpay.BaseRazorpay;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.Razorpay;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements four listener interfaces, so Razorpay results, order-creation results, email-update
 * results and retry-sheet choices all arrive as methods on this activity. Fields checked with
 * throwUninitializedPropertyAccessException must be set by onCreate before any method reads them;
 * a read before that throws.
 */
public final class CustomPaymentActivity extends BaseActivity implements PaymentResultWithDataListener, CreateOrderListener, EmailUpdate, RetryPaymentCallback {
    public static final int REQUEST_CODE_PAYMENT = 0;
    /**
     * Holds one of the flow keys tested in initiatePayment, "PAYMENT_ADVANCE", or "" when the
     * extra is missing; onCreate never leaves it null.
     */
    public String payVia;
    /**
     * Set to this in onCreate and used as the Context for toasts.
     */
    public CustomPaymentActivity mContext;
    /**
     * In advance mode it is built from the Razorpay model; otherwise it is taken from the intent
     * with its amount rewritten in plain decimal form. Its amount is what the list adapters
     * receive.
     */
    public OrderRequest orderRequest;
    public OrderPaymentViewModel paymentViewModel;
    /**
     * May stay null when the extra is absent; finishWithPaymentResult then returns a
     * BookUpdateRequest.
     */
    public String paymentInitiatedFrom;
    /**
     * The progress dialog is shown from onCreate; within this class, onFailure is where it is
     * cancelled.
     */
    public Dialog mProgressDialog;
    public ActivityPaymentBinding binding;
    /**
     * In the non-advance path of onCreate this is created only after initiatePayment has run, so
     * it is still null during that first call; each use below guards against null.
     */
    public Razorpay razorpay;
    public final ArrayList cardItems = new ArrayList<>();
    public final ArrayList upiItems = new ArrayList<>();
    /**
     * Cart and voucher values handed to setOrderIds in the payment_cart flow; the defaults hold
     * when the intent carries no such extras.
     */
    public Integer discountAmount = 0;
    /**
     * Empty until onCreate copies a saved id from UserSession; loadCustomer reads it.
     */
    public String customerId = "";
    public Long loyaltyPoints = 0L;
    public String barCode = "";

    /**
     * Rebuilds the saved-card section from savedCards' current value. A non-empty list gets a new
     * SavedCardAdapter with the order amount and two observer callbacks, and the section is shown.
     * An empty list hides the section, and a null value only logs. paymentViewModel and binding
     * must be set, and so must orderRequest for a non-empty list.
     */
    public static final void observeSavedCards(CustomPaymentActivity activity) {
        OrderPaymentViewModel orderPaymentViewModel = activity.paymentViewModel;
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        List list = orderPaymentViewModel.savedCards.getValue();
        if (list != null) {
            if (!((Collection) list).isEmpty()) {
                OrderRequest orderRequest = activity.orderRequest;
                if (orderRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderRequest");
                    throw null;
                }
                String amount = orderRequest.getAmount();
                CardCvvObserver cardSelected = new CardCvvObserver(activity);
                LoadingStateObserver selectionChanged = new LoadingStateObserver(activity);
                SavedCardAdapter savedCardAdapter = new SavedCardAdapter(list, amount, activity, cardSelected, selectionChanged);
                ActivityPaymentBinding activityPaymentBinding = activity.binding;
                if (activityPaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = activityPaymentBinding.recySavedCard;
                if (recyclerView != null) {
                    recyclerView.setAdapter(savedCardAdapter);
                }
                ActivityPaymentBinding activityPaymentBinding2 = activity.binding;
                if (activityPaymentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPaymentBinding2.lytCardList.setVisibility(View.VISIBLE);
            } else {
                ActivityPaymentBinding activityPaymentBinding = activity.binding;
                if (activityPaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPaymentBinding.lytCardList.setVisibility(View.GONE);
            }
            Log.d("CustomPaymentActivity", "createOrderObserver: " + list);
        } else {
            Log.d("CustomPaymentActivity", "createOrderObserver:error");
        }
    }

    /**
     * Shows UPI apps from the view model's applicationDetails through setupUpiApps, or hides the
     * UPI-app section when that list is empty. Unlike the two saved-item methods, it reads a plain
     * list field, not LiveData, so it sees whatever was stored there at call time.
     */
    public static final void observeUpiApps(CustomPaymentActivity activity) {
        OrderPaymentViewModel orderPaymentViewModel = activity.paymentViewModel;
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        List list = orderPaymentViewModel.applicationDetails;
        if (!((Collection) list).isEmpty()) {
            activity.setupUpiApps(list);
        } else {
            ActivityPaymentBinding activityPaymentBinding = activity.binding;
            if (activityPaymentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPaymentBinding.lytUpiApps.setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as observeSavedCards, but for saved UPI ids taken from savedCardsResult.
     */
    public static final void observeNetBanks(CustomPaymentActivity activity) {
        OrderPaymentViewModel orderPaymentViewModel = activity.paymentViewModel;
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        // savedCardsResult is the same list that onBackPressed, onPaymentError and
        // setupSplitPayment test when deciding on a retry.
        List list = orderPaymentViewModel.savedCardsResult.getValue();
        if (list != null) {
            if (!((Collection) list).isEmpty()) {
                OrderRequest orderRequest = activity.orderRequest;
                if (orderRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderRequest");
                    throw null;
                }
                String amount = orderRequest.getAmount();
                UpiTokenObserver upiSelected = new UpiTokenObserver(activity);
                ResultStateObserver selectionChanged = new ResultStateObserver(activity);
                SavedUpiAdapter savedUpiAdapter = new SavedUpiAdapter(list, amount, activity, upiSelected, selectionChanged);
                ActivityPaymentBinding activityPaymentBinding = activity.binding;
                if (activityPaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = activityPaymentBinding.recySavedUPI;
                if (recyclerView != null) {
                    recyclerView.setAdapter(savedUpiAdapter);
                }
                ActivityPaymentBinding activityPaymentBinding2 = activity.binding;
                if (activityPaymentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPaymentBinding2.lytUpiList.setVisibility(View.VISIBLE);
            } else {
                ActivityPaymentBinding activityPaymentBinding = activity.binding;
                if (activityPaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPaymentBinding.lytUpiList.setVisibility(View.GONE);
            }
            Log.d("CustomPaymentActivity", "createOrderObserver: " + list);
        } else {
            Log.d("CustomPaymentActivity", "createOrderObserver:error");
        }
    }

    /**
     * The lambda handed over with the view model's scope calls getSavedTokensByCustomer with the
     * captured customer id. onCreate calls this only after copying a non-empty saved id into
     * customerId. checkNotNullParameter throws if the id is null.
     */
    public final void loadCustomer() {
        OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        String str = this.customerId;
        Intrinsics.checkNotNullParameter(str, "customerID");
        final OrderPaymentViewModel tokensViewModel = orderPaymentViewModel;
        ua.b_2.j0(orderPaymentViewModel.scope, null, null, (scope, continuation) -> SavedTokensCoroutineKt.getSavedTokensByCustomer(tokensViewModel, str, continuation), 3);
    }

    /**
     * Shows the payment-failed dialog with the fixed update_email_in_profile text rather than the
     * given message, so either of its buttons closes the activity.
     */
    @Override
    public final void emailUpdateFailed(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String string = getApplicationContext().getResources().getString(R.string.update_email_in_profile);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showPaymentFailedDialog(string);
    }

    /**
     * Puts the confirmed email into the current paymentOptions object in place, then submits it
     * through startRazorPay. Because getValue returns the stored object, no setValue is needed,
     * and observers of paymentOptions are not notified. A JSONException from put leaves unchecked
     * through sneakyThrow.
     */
    @Override
    public final void emailUpdateSuccess(UpdateEmailResponse response, String email) {
        try {
            Intrinsics.checkNotNullParameter(email, "email");
            OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
            if (orderPaymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            LiveData liveData = orderPaymentViewModel.paymentOptions;
            if (liveData != null) {
                JSONObject jSONObject = (JSONObject) liveData.getValue();
                if (jSONObject != null) {
                    jSONObject.put("email", email);
                }
            }
            startRazorPay();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clears the way for the Razorpay WebView. If any fragment is attached, the first one in the
     * manager's list is removed in a committed transaction; commit schedules the removal rather
     * than running it at once. The container is then shown and the view model's current options
     * are submitted with this activity as the result listener. With no Razorpay instance nothing
     * is submitted, though the container still becomes visible and the options are logged.
     */
    public final void startRazorPay() {
        if (getSupportFragmentManager().getFragments().size() > 0) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            backStackRecord.remove(getSupportFragmentManager().getFragments().get(0));
            backStackRecord.commit();
        }
        ActivityPaymentBinding activityPaymentBinding = this.binding;
        if (activityPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = activityPaymentBinding.webViewContainer;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        Razorpay razorpay = this.razorpay;
        if (razorpay != null) {
            OrderPaymentViewModel orderPaymentViewModel2 = this.paymentViewModel;
            if (orderPaymentViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            LiveData liveData = orderPaymentViewModel2.paymentOptions;
            // A missing paymentOptions LiveData passes null to submit.
            razorpay.submit(liveData != null ? (JSONObject) liveData.getValue() : null, this);
        }
        OrderPaymentViewModel orderPaymentViewModel3 = this.paymentViewModel;
        if (orderPaymentViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        LiveData liveData2 = orderPaymentViewModel3.paymentOptions;
        Log.i("CustomPaymentActivity", "startRazorPay: " + (liveData2 != null ? (JSONObject) liveData2.getValue() : null));
    }

    /**
     * Starts order creation for the flow in payVia. payment_booking sends orderRequest to
     * createBookingOrder. delivery_payment builds a DeliveryCreateOrderBody from cart and profile
     * data. payment_cart passes discount, loyalty points and barcode to the view model before
     * createCartOrder. It is called from onCreate for every non-advance flow, and again from
     * onBackPressed and onPaymentError before the retry sheet opens.
     */
    public final void initiatePayment() {
        String str = this.payVia;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payVia");
            throw null;
        }
        Log.i("CustomPaymentActivity", "initiatePayment: payVia value ".concat(str));
        String str2 = this.payVia;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payVia");
            throw null;
        }
        // The hash only narrows the choice, and each branch confirms with equals. A payVia
        // matching none of the three strings, such as "" or "PAYMENT_ADVANCE", falls out of every
        // branch, and the method ends after the log line.
        int hashCode = str2.hashCode();
        if (hashCode != -497461831) {
            if (hashCode != 850378939) {
                if (hashCode == 1557101344 && str2.equals("payment_booking")) {
                    // The booking analytics event is logged before the order request goes out; its
                    // code and name come from string resources.
                    String e = androidx.activity.ActivityHelper.getString(R.string.event_code_rh05);
                    String e2 = androidx.activity.ActivityHelper.getString(R.string.event_name_rh05);
                    String e3 = androidx.activity.ActivityHelper.getString(R.string.event_name_rh05);
                    FirebaseEvents.logEvent(e, e2, "value", e2, e3);
                    Log.d("FIREBASE_EVENTS", "setEvent: ".concat(e3));
                    OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
                    if (orderPaymentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                        throw null;
                    }
                    OrderRequest orderRequest = this.orderRequest;
                    if (orderRequest != null) {
                        orderPaymentViewModel.createBookingOrder(orderRequest);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("orderRequest");
                        throw null;
                    }
                }
            } else if (str2.equals("delivery_payment")) {
                // Type 1 goes with delivery and 2 with takeaway; the number is sent in the order
                // body and also picks the branch that sets AppFlags.orderType below.
                int i3 = AppFlags.isDeliverySelected ? 1 : 2;
                // Name and mobile prefer the values held in DeliveryCartHolder and fall back to
                // the signed-in profile only when those are null or empty. String.valueOf turns a
                // missing profile or field into the text "null", so the fallback never yields a
                // Java null.
                String str3 = DeliveryCartHolder.name;
                UserSession userSession = UserSession.instance;
                String str4;
                if (str3 != null && str3.length() != 0) {
                    str4 = DeliveryCartHolder.name;
                } else {
                    UserProfile userProfile = userSession.getUserProfile();
                    str4 = String.valueOf(userProfile != null ? userProfile.getName() : null);
                }
                String str5 = DeliveryCartHolder.mobile;
                String str6;
                if (str5 != null && str5.length() != 0) {
                    str6 = DeliveryCartHolder.mobile;
                } else {
                    UserProfile userProfile = userSession.getUserProfile();
                    str6 = String.valueOf(userProfile != null ? userProfile.getMobile_number() : null);
                }
                String selectedTime;
                // For delivery the order type becomes DELIVERY when the slot time is empty and
                // SCHEDULE otherwise. Takeaway keeps TAKEAWAY and does not read the slot data.
                if (i3 == 1) {
                    selectedTime = DeliveryCartHolder.scheduleData.getSelectedTime();
                    // A null slot time is not equal to "", so it counts as SCHEDULE.
                    if (Intrinsics.areEqual(selectedTime, "")) {
                        AppFlags.orderType = "DELIVERY";
                    } else {
                        AppFlags.orderType = "SCHEDULE";
                    }
                } else {
                    AppFlags.orderType = "TAKEAWAY";
                    selectedTime = DeliveryCartHolder.takeawayTime;
                }
                String str7 = "";
                Log.d("CUSTOM_TAG", "SELECTEDTIME: " + selectedTime);
                // Branch id stays "" when no branch is selected or the selected branch has no id.
                Branche branch = AppSession.instance.selectedBranch;
                if (branch != null) {
                    str7 = branch.getBranch_id();
                    if (str7 == null) {
                        str7 = "";
                    }
                }
                // These two always come from the profile, unlike str4 and str6, which prefer the
                // cart entries, so the body can carry two different names and two different
                // mobiles.
                UserProfile profile = userSession.getUserProfile();
                String mobileNumber = String.valueOf(profile != null ? profile.getMobile_number() : null);
                UserProfile profile1 = userSession.getUserProfile();
                String userName = String.valueOf(profile1 != null ? profile1.getName() : null);
                if (str4 == null) {
                    UserProfile profile2 = userSession.getUserProfile();
                    str4 = String.valueOf(profile2 != null ? profile2.getName() : null);
                }
                if (str6 == null) {
                    UserProfile profile2 = userSession.getUserProfile();
                    str6 = String.valueOf(profile2 != null ? profile2.getMobile_number() : null);
                }
                // Arguments go in this order: branch id, profile mobile, slot time, type, the
                // platform text, the app version text, profile name, cart-or-profile name,
                // cart-or-profile mobile.
                DeliveryCreateOrderBody deliveryCreateOrderBody = new DeliveryCreateOrderBody(str7, mobileNumber, selectedTime, i3, "Android", "3.9.21", userName, str4, str6);
                OrderPaymentViewModel orderPaymentViewModel2 = this.paymentViewModel;
                if (orderPaymentViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                    throw null;
                }
                // The body is stored on the view model before createDeliveryOrder runs, and the
                // activity, which implements CreateOrderListener, is passed in.
                orderPaymentViewModel2.deliveryOrderBody = deliveryCreateOrderBody;
                OrderPaymentViewModel orderPaymentViewModel3 = this.paymentViewModel;
                if (orderPaymentViewModel3 != null) {
                    orderPaymentViewModel3.createDeliveryOrder(this);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                    throw null;
                }
            }
        } else if (str2.equals("payment_cart")) {
            OrderPaymentViewModel orderPaymentViewModel4 = this.paymentViewModel;
            if (orderPaymentViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            // setOrderIds receives the three values before createCartOrder is called.
            // loyaltyPoints and barCode keep their defaults unless the flow started from
            // "voucher".
            orderPaymentViewModel4.setOrderIds(this.discountAmount, this.loyaltyPoints, this.barCode);
            OrderPaymentViewModel orderPaymentViewModel5 = this.paymentViewModel;
            if (orderPaymentViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            orderPaymentViewModel5.createCartOrder();
        }
    }

    /**
     * Ends the activity with result code i2 and a Parcelable under "pay_data", whose type depends
     * on paymentInitiatedFrom. A null origin gives a BookUpdateRequest, "from_delivery_cart" a
     * DeliveryValidatePaymentRequestBody, "from_advance_payment" an UpdateAdvancePaymentRequest,
     * and any other value a VoucherCheckoutRequestBody. Callers here pass 200 or 201 on success,
     * and 0, the value of Activity.RESULT_CANCELED, after a failed payment.
     */
    public final void finishWithPaymentResult(final PaymentData paymentData, int i2) {
        Intent intent = new Intent();
        String str = this.paymentInitiatedFrom;
        Parcelable cartCreateOrderRequestBody;
        if (str != null) {
            boolean areEqual = Intrinsics.areEqual(str, "from_delivery_cart");
            UserSession userSession = UserSession.instance;
            if (areEqual) {
                // Without a payment id, for example when paymentData is null, the body holds the
                // fixed values "0", "" and "". Otherwise it pairs the payment id with the selected
                // branch id, which may be null, and the profile mobile.
                if ((paymentData != null ? paymentData.getPaymentId() : null) == null) {
                    cartCreateOrderRequestBody = new DeliveryValidatePaymentRequestBody("0", "", "");
                } else {
                    String paymentId = paymentData.getPaymentId();
                    UserProfile userProfile = userSession.getUserProfile();
                    String valueOf = String.valueOf(userProfile != null ? userProfile.getMobile_number() : null);
                    Branche branch = AppSession.instance.selectedBranch;
                    cartCreateOrderRequestBody = new DeliveryValidatePaymentRequestBody(paymentId, branch != null ? branch.getBranch_id() : null, valueOf);
                }
            } else if (Intrinsics.areEqual(this.paymentInitiatedFrom, "from_advance_payment")) {
                UserProfile userProfile = userSession.getUserProfile();
                String valueOf2 = String.valueOf(userProfile != null ? userProfile.getMobile_number() : null);
                String orderId = paymentData != null ? paymentData.getOrderId() : null;
                Intrinsics.checkNotNull(orderId);
                String paymentId2 = paymentData.getPaymentId();
                Intrinsics.checkNotNull(paymentId2);
                String signature = paymentData.getSignature();
                Intrinsics.checkNotNullExpressionValue(signature, "getSignature(...)");
                cartCreateOrderRequestBody = new UpdateAdvancePaymentRequest(valueOf2, "RAZOR_PAY", orderId, paymentId2, signature);
            } else {
                // Other origins, such as "voucher", send an empty string and zero with whatever
                // order id, payment id and signature Razorpay supplied; each of these is null when
                // paymentData is null.
                Integer num = 0;
                String orderId2 = paymentData != null ? paymentData.getOrderId() : null;
                String paymentId3 = paymentData != null ? paymentData.getPaymentId() : null;
                String signature2 = paymentData != null ? paymentData.getSignature() : null;
                cartCreateOrderRequestBody = new VoucherCheckoutRequestBody("", num, orderId2, paymentId3, signature2);
            }
        } else {
            String orderId3 = paymentData != null ? paymentData.getOrderId() : null;
            String paymentId4 = paymentData != null ? paymentData.getPaymentId() : null;
            String signature3 = paymentData != null ? paymentData.getSignature() : null;
            // With no origin extra, the order id, payment id and signature go into a
            // BookUpdateRequest tagged "RAZOR_PAY", and every other field is null.
            cartCreateOrderRequestBody = new BookUpdateRequest(null, orderId3, paymentId4, "RAZOR_PAY", signature3, null, null, null);
        }
        intent.putExtra("pay_data", cartCreateOrderRequestBody);
        // setResult has to come before finish so that the caller receives the code and the extra.
        setResult(i2, intent);
        finish();
    }

    // Fills the retry list with up to two saved payment options and opens the retry sheet.
    public final void setupSplitPayment() {
        OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        // savedCardsResult supplies the first slots, and savedCards is used only to pair with a
        // single entry. checkNotNull throws if savedCardsResult has no value, though both callers
        // here check it first.
        List list = orderPaymentViewModel.savedCardsResult.getValue();
        OrderPaymentViewModel orderPaymentViewModel2 = this.paymentViewModel;
        if (orderPaymentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        List list2 = orderPaymentViewModel2.savedCards.getValue();
        OrderPaymentViewModel orderPaymentViewModel3 = this.paymentViewModel;
        if (orderPaymentViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        // Cleared first so that repeated retries do not pile up entries.
        orderPaymentViewModel3.savedCardList.clear();
        Intrinsics.checkNotNull(list);
        // One saved UPI entry is paired with the first saved card, giving two options. If there
        // are no saved cards, the method returns before the sheet opens and leaves the list empty.
        // With two or more UPI entries, the first two are taken: three entries give indices 0 and
        // 1, and savedCards is ignored. An empty list adds nothing and still opens the sheet.
        // Elements are cast to SavedCard, so both lists must hold SavedCard objects.
        if (list.size() == 1) {
            if (list2 == null || list2.isEmpty()) {
                return;
            }
            OrderPaymentViewModel orderPaymentViewModel6 = this.paymentViewModel;
            if (orderPaymentViewModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            orderPaymentViewModel6.savedCardList.add((SavedCard) kotlin.collections.CollectionsKt.first(list));
            OrderPaymentViewModel orderPaymentViewModel7 = this.paymentViewModel;
            if (orderPaymentViewModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            orderPaymentViewModel7.savedCardList.add((SavedCard) kotlin.collections.CollectionsKt.first(list2));
        } else if (list.size() > 1) {
            OrderPaymentViewModel orderPaymentViewModel4 = this.paymentViewModel;
            if (orderPaymentViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            orderPaymentViewModel4.savedCardList.add((SavedCard) kotlin.collections.CollectionsKt.first(list));
            OrderPaymentViewModel orderPaymentViewModel5 = this.paymentViewModel;
            if (orderPaymentViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            ((ArrayList) orderPaymentViewModel5.savedCardList).add(list.get(1));
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The sheet receives this activity, which implements RetryPaymentCallback.
        RetryPaymentFragment retryPaymentFragment = new RetryPaymentFragment(this);
        retryPaymentFragment.show(supportFragmentManager, retryPaymentFragment.getTag());
    }

    /**
     * Builds the UPI-app list with two callbacks. AppSelected prepares UPI intent options for the
     * chosen package and starts the payment. SelectionChanged, when given true, rebuilds the
     * saved-card and saved-UPI lists with new adapters. The amount passed to the adapter comes
     * from orderRequest, so orderRequest must already be set.
     */
    public final void setupUpiApps(List<? extends ApplicationDetails> list) {
        OrderRequest orderRequest = this.orderRequest;
        if (orderRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderRequest");
            throw null;
        }
        String amount = orderRequest.getAmount();
        final class AppSelected extends Lambda implements Function1 {
            public AppSelected() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                try {
                    // The argument is the chosen app's package name, and checkNotNullParameter
                    // throws if it is null. A JSONException from the puts below leaves unchecked
                    // through sneakyThrow.
                    String appPackage = (String) o;
                    Intrinsics.checkNotNullParameter(appPackage, "appPackage");
                    OrderPaymentViewModel orderPaymentViewModel = CustomPaymentActivity.this.paymentViewModel;
                    if (orderPaymentViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                        throw null;
                    }
                    MutableLiveData<JSONObject> mutableLiveData = orderPaymentViewModel.paymentOptions;
                    if (mutableLiveData != null) {
                        // The options are cleared and then replaced with whatever
                        // buildPaymentParams returns. The three UPI keys below are added to that
                        // returned object.
                        mutableLiveData.setValue(null);
                    }
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(orderPaymentViewModel.buildPaymentParams());
                    }
                    if (mutableLiveData != null) {
                        JSONObject jSONObject = mutableLiveData.getValue();
                        if (jSONObject != null) {
                            jSONObject.put("method", "upi");
                        }
                    }
                    if (mutableLiveData != null) {
                        JSONObject jSONObject2 = mutableLiveData.getValue();
                        if (jSONObject2 != null) {
                            // Together with method "upi", the "_[flow]" value "intent" and the
                            // package name select Razorpay's UPI intent flow for the app chosen in
                            // the list.
                            jSONObject2.put("_[flow]", "intent");
                        }
                    }
                    if (mutableLiveData != null) {
                        JSONObject jSONObject3 = mutableLiveData.getValue();
                        if (jSONObject3 != null) {
                            jSONObject3.put("upi_app_package_name", appPackage);
                        }
                    }
                    // Setting paymentStarted is what triggers the payment. The
                    // ProfileCheckObserver registered in onCreate reacts to it, so the options
                    // must be complete before this line.
                    orderPaymentViewModel.paymentStarted.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }
        }
        AppSelected appSelected = new AppSelected();
        final class SelectionChanged extends Lambda implements Function1 {
            public SelectionChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Only true triggers the rebuild; false leaves both lists untouched.
                if ((Boolean) o) {
                    CustomPaymentActivity activity = CustomPaymentActivity.this;
                    CustomPaymentActivity.observeSavedCards(activity);
                    CustomPaymentActivity.observeNetBanks(activity);
                }
                return Unit.INSTANCE;
            }
        }
        SelectionChanged selectionChanged = new SelectionChanged();
        UpiAppsAdapter upiAppsAdapter = new UpiAppsAdapter(list, amount, this, appSelected, selectionChanged);
        ActivityPaymentBinding activityPaymentBinding = this.binding;
        if (activityPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = activityPaymentBinding.recyUpiApps;
        if (recyclerView != null) {
            recyclerView.setAdapter(upiAppsAdapter);
        }
        ActivityPaymentBinding activityPaymentBinding2 = this.binding;
        if (activityPaymentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityPaymentBinding2.lytUpiApps.setVisibility(View.VISIBLE);
    }

    /**
     * While the Razorpay WebView is open, back closes it instead of leaving. With saved UPI
     * entries present, the flow's order creation runs again and the retry sheet opens. Otherwise a
     * "Payment Cancelled" toast is shown and the default back handling runs. With the WebView
     * hidden, back behaves as usual.
     */
    @Override
    public final void onBackPressed() {
        ActivityPaymentBinding activityPaymentBinding = this.binding;
        if (activityPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (activityPaymentBinding.webViewContainer.getVisibility() == View.VISIBLE) {
            ActivityPaymentBinding activityPaymentBinding2 = this.binding;
            if (activityPaymentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPaymentBinding2.webViewContainer.setVisibility(View.GONE);
            OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
            if (orderPaymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            Collection collection = orderPaymentViewModel.savedCardsResult.getValue();
            if (collection != null && !collection.isEmpty()) {
                initiatePayment();
                setupSplitPayment();
            } else {
                CustomPaymentActivity customPaymentActivity = this.mContext;
                if (customPaymentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                Toast.makeText(customPaymentActivity, "Payment Cancelled", Toast.LENGTH_SHORT).show();
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets up everything the other methods rely on, in a fixed order. First come the binding and
     * view model and the progress dialog. Next, payVia and orderRequest are read from the intent.
     * Then the Razorpay instance, click listeners and LiveData observers are set up. Last come the
     * requests for payment methods, UPI apps, and saved tokens or a new customer. Any exception,
     * checked or not, leaves unchanged through sneakyThrow.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            ActivityPaymentBinding inflate = ActivityPaymentBinding.inflate(getLayoutInflater());
            this.binding = inflate;
            setContentView(inflate.getRoot());
            this.mContext = this;
            this.paymentViewModel = new ViewModelProvider(this).get(OrderPaymentViewModel.class);
            // The user cannot dismiss this dialog.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog, null));
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            android.support.v4.media.session.ScreenHelpers.styleDialogWindow(0, window, dialog, 131072, 131072);
            this.mProgressDialog = dialog;
            dialog.show();
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            // A missing "payment_via" becomes "", which later matches no flow in initiatePayment.
            this.paymentInitiatedFrom = intent.getStringExtra("payment_initiated_from");
            String stringExtra = intent.getStringExtra("payment_via");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.payVia = stringExtra;
            Parcelable razorpayModelExtra = intent.getParcelableExtra("razorpay_model");
            // The Razorpay model extra is required in every flow, even though only the advance
            // branch reads it; without it, this check throws.
            Intrinsics.checkNotNull(razorpayModelExtra);
            RazorPayModel razorPayModel = (RazorPayModel) razorpayModelExtra;
            String str2 = this.payVia;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payVia");
                throw null;
            }
            // An advance payment starts no order here: it pays the order the booking already has
            // ("order_id"), for the amount of the Razorpay model.
            if (Intrinsics.areEqual(str2, "PAYMENT_ADVANCE")) {
                this.paymentViewModel.lastPaymentOrderId = intent.getStringExtra("order_id");
                this.orderRequest = new OrderRequest("", razorPayModel.getAmount(), razorPayModel.getCurrency(), "", "1", null);
                this.paymentViewModel.amountText.setValue(razorPayModel.getAmount());
            } else {
                // Non-advance flows must pass an OrderRequest extra; without it, checkNotNull
                // throws.
                Parcelable parcelableExtra = intent.getParcelableExtra("razorpay_order_request");
                Intrinsics.checkNotNull(parcelableExtra);
                OrderRequest orderRequest = (OrderRequest) parcelableExtra;
                this.orderRequest = orderRequest;
                String amount = orderRequest.getAmount();
                // A plain decimal amount is kept, without trailing zeros ("500.0" becomes "500").
                // Any other amount is parsed with the device locale and written back in plain
                // form: with an English locale, "1,250.50" becomes "1250.5". A value that does not
                // parse throws a ParseException, which is rethrown out of onCreate.
                String parse;
                try {
                    parse = new java.math.BigDecimal(amount).stripTrailingZeros().toPlainString();
                } catch (NumberFormatException e) {
                    parse = NumberFormat.getNumberInstance(Locale.getDefault()).parse(amount).toString();
                }
                OrderRequest orderRequest2 = this.orderRequest;
                if (orderRequest2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orderRequest");
                    throw null;
                }
                orderRequest2.setAmount(parse);
                // discount_amount defaults to 0. Any non-zero value turns useVoucher on, so 150
                // gives true and 0 gives false.
                Integer valueOf = Integer.valueOf(intent.getIntExtra("discount_amount", 0));
                this.discountAmount = valueOf;
                OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
                if (orderPaymentViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                    throw null;
                }
                orderPaymentViewModel.useVoucher = valueOf.intValue() != 0;
                OrderPaymentViewModel orderPaymentViewModel2 = this.paymentViewModel;
                if (orderPaymentViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(amount, "amount");
                // amountText receives the amount as it arrived, not the normalized form written
                // back to orderRequest. The bill total therefore shows the caller's text, for
                // example "1,250.50", while the order carries "1250.5".
                orderPaymentViewModel2.amountText.setValue(amount);
                if (Intrinsics.areEqual(this.paymentInitiatedFrom, "voucher")) {
                    // The double extra is cast to long, which drops the fraction, so 12.9 points
                    // become 12. A missing "bar_code" extra makes barCode null, replacing its ""
                    // default.
                    this.loyaltyPoints = Long.valueOf((long) intent.getDoubleExtra("loyalty_point", 0.0d));
                    this.barCode = intent.getStringExtra("bar_code");
                }
                // Order creation starts here, before the Razorpay instance below exists; advance
                // payments skip this call.
                initiatePayment();
            }
            String string = getApplicationContext().getResources().getString(R.string.razorpay_prod_key);
            // The instance renders into the layout's WebView, and the container starts hidden.
            // startRazorPay shows the container; onPaymentError and back hide it again.
            Razorpay razorpay = new Razorpay(this, string);
            this.razorpay = razorpay;
            ActivityPaymentBinding activityPaymentBinding = this.binding;
            if (activityPaymentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            razorpay.setWebView(activityPaymentBinding.webView);
            ActivityPaymentBinding activityPaymentBinding2 = this.binding;
            if (activityPaymentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = activityPaymentBinding2.webViewContainer;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            OrderPaymentViewModel orderPaymentViewModel3 = this.paymentViewModel;
            if (orderPaymentViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            Razorpay razorpay2 = this.razorpay;
            Intrinsics.checkNotNull(razorpay2);
            // Shares the instance with the view model through razorpayInstance, when that LiveData
            // exists.
            MutableLiveData<Razorpay> mutableLiveData = orderPaymentViewModel3.razorpayInstance;
            if (mutableLiveData != null) {
                mutableLiveData.setValue(razorpay2);
            }
            ActivityPaymentBinding activityPaymentBinding3 = this.binding;
            if (activityPaymentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPaymentBinding3.lytAddNewCard.setOnClickListener(new ClickDispatcher(this, 11));
            ActivityPaymentBinding activityPaymentBinding4 = this.binding;
            if (activityPaymentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPaymentBinding4.txtMoreBanks.setOnClickListener(new DispatchClickListener(this, 8));
            ActivityPaymentBinding activityPaymentBinding5 = this.binding;
            if (activityPaymentBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPaymentBinding5.txtMoreWallets.setOnClickListener(new ClickDispatcher2(this, 7));
            ActivityPaymentBinding activityPaymentBinding6 = this.binding;
            if (activityPaymentBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPaymentBinding6.lytAddNewUpi.setOnClickListener(new DispatchingClickListener(this, 10));
            ActivityPaymentBinding activityPaymentBinding7 = this.binding;
            if (activityPaymentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPaymentBinding7.imgBack.setOnClickListener(new ClickDispatcher3(this, 8));
            ActivityPaymentBinding activityPaymentBinding8 = this.binding;
            if (activityPaymentBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityPaymentBinding8.imgBackWebView.setOnClickListener(new ClickHandler(this, 13));
            OrderPaymentViewModel orderPaymentViewModel4 = this.paymentViewModel;
            if (orderPaymentViewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            // Each observer is bound to this activity's lifecycle. LiveData delivers values only
            // while the activity is started, and it drops the observer when the activity is
            // destroyed. A value already held when observe is called is delivered once the
            // activity becomes active.
            LiveData liveData = orderPaymentViewModel4.paymentSuccess;
            CreateOrderObserver paymentSuccessObserver = new CreateOrderObserver(this);
            liveData.observe(this, new ChangeObserver(paymentSuccessObserver));
            OrderPaymentViewModel orderPaymentViewModel5 = this.paymentViewModel;
            if (orderPaymentViewModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            LiveData liveData1 = orderPaymentViewModel5.paymentStarted;
            ProfileCheckObserver paymentStartedObserver = new ProfileCheckObserver(this);
            liveData1.observe(this, new ChangeObserver(paymentStartedObserver));
            OrderPaymentViewModel orderPaymentViewModel6 = this.paymentViewModel;
            if (orderPaymentViewModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            LiveData liveData2 = orderPaymentViewModel6.customerResult;
            // customerResult may be null, so its observer is attached only when it exists.
            if (liveData2 != null) {
                CreateCustomerObserver customerResultObserver = new CreateCustomerObserver(this);
                liveData2.observe(this, new ChangeObserver(customerResultObserver));
            }
            OrderPaymentViewModel orderPaymentViewModel7 = this.paymentViewModel;
            if (orderPaymentViewModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            LiveData liveData3 = orderPaymentViewModel7.savedCards;
            WalletsLoadedObserver savedCardsObserver = new WalletsLoadedObserver(this);
            liveData3.observe(this, new ChangeObserver(savedCardsObserver));
            OrderPaymentViewModel orderPaymentViewModel8 = this.paymentViewModel;
            if (orderPaymentViewModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            LiveData liveData4 = orderPaymentViewModel8.savedCardsResult;
            BanksLoadedObserver savedCardsResultObserver = new BanksLoadedObserver(this);
            liveData4.observe(this, new ChangeObserver(savedCardsResultObserver));
            ActivityPaymentBinding activityPaymentBinding9 = this.binding;
            if (activityPaymentBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string2 = getApplicationContext().getResources().getString(R.string.rupee_symbol);
            OrderPaymentViewModel orderPaymentViewModel9 = this.paymentViewModel;
            if (orderPaymentViewModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            // The bill total joins the rupee_symbol resource and amountText with a space between
            // them.
            activityPaymentBinding9.billTotalText.setText(string2 + " " + String.valueOf(orderPaymentViewModel9.amountText.getValue()));
            String str4 = this.payVia;
            if (str4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payVia");
                throw null;
            }
            Log.i("CustomPaymentActivity", "payVia..: ".concat(str4));
            BaseRazorpay baseRazorpay3 = this.razorpay;
            if (baseRazorpay3 != null) {
                // Both lookups report back through callback objects that receive this activity.
                // The UPI-app lookup is static and runs even when no Razorpay instance exists.
                baseRazorpay3.getPaymentMethods(new CustomPaymentMethodsCallback(this));
            }
            BaseRazorpay.getAppsWhichSupportUpi(this, new UpiAppsCallback(this, 6));
            UserSession userSession = UserSession.instance;
            // With a saved customer id, saved tokens are loaded at once. Otherwise a customer is
            // created from the profile's name, mobile and email; each becomes the text "null" when
            // the profile or field is missing.
            String savedCustomerId = UserSession.getCustomerId();
            if (savedCustomerId != null && savedCustomerId.length() != 0) {
                this.customerId = savedCustomerId;
                loadCustomer();
            } else {
                OrderPaymentViewModel orderPaymentViewModel10 = this.paymentViewModel;
                if (orderPaymentViewModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                    throw null;
                }
                UserProfile profile = userSession.getUserProfile();
                String name = String.valueOf(profile != null ? profile.getName() : null);
                UserProfile profile1 = userSession.getUserProfile();
                String mobNumber = String.valueOf(profile1 != null ? profile1.getMobile_number() : null);
                UserProfile profile2 = userSession.getUserProfile();
                String email = String.valueOf(profile2 != null ? profile2.getEmail() : null);
                CreateCustomerRequestBody body = new CreateCustomerRequestBody(name, mobNumber, email, "0");
                final OrderPaymentViewModel customerViewModel = orderPaymentViewModel10;
                // The lambda handed over with the view model's scope calls
                // createCustomerForRazorPay with this body.
                ua.b_2.j0(orderPaymentViewModel10.scope, null, null, (scope, continuation) -> CreateCustomerForRazorPayKt.createCustomerForRazorPay(customerViewModel, body, continuation), 3);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Forwards every activity result to the Razorpay instance, when one exists, after the default
     * handling.
     */
    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        BaseRazorpay baseRazorpay = this.razorpay;
        if (baseRazorpay != null) {
            baseRazorpay.onActivityResult(i2, i3, intent);
        }
    }

    /**
     * Cancels the progress dialog, then finishes with result code 300 and the launch intent as the
     * result data, so the caller gets back the extras it sent.
     */
    @Override
    public final void onFailure() {
        Log.i("CustomPaymentActivity", "onFailure: failed");
        Dialog dialog = this.mProgressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
            throw null;
        }
        dialog.cancel();
        setResult(300, getIntent());
        finish();
    }

    @Override
    public final void onCartOrderCreated(CartCreateOrderIdResponse cartCreateOrderIdResponse) {
        if (cartCreateOrderIdResponse != null) {
            cartCreateOrderIdResponse.getOrderId();
        }
    }

    /**
     * Calls the base back handling directly, skipping this class's override, so the WebView check
     * and the retry logic do not run.
     */
    @Override
    public final void onOtherPayments() {
        super.onBackPressed();
    }

    /**
     * Retries with a saved card and the CVV entered in the sheet; checkNotNullParameter throws if
     * the CVV is null.
     */
    @Override
    public final void onRetryWithCard(SavedCard savedCard, String cardCvv) {
        Intrinsics.checkNotNullParameter(cardCvv, "cardCvv");
        OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        orderPaymentViewModel.payWithSavedCard(savedCard, cardCvv);
    }

    /**
     * Retries with a typed UPI id through payUpi, passing false as the second argument.
     */
    @Override
    public final void onRetryWithVpa(String vpa) {
        Intrinsics.checkNotNullParameter(vpa, "vpa");
        OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
        if (orderPaymentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
            throw null;
        }
        orderPaymentViewModel.payUpi(vpa, false);
    }

    /**
     * Hides the WebView and shows Razorpay's error description. With saved UPI entries present, it
     * then restarts order creation and opens the retry sheet. Otherwise it finishes with result
     * code 0 and the failed PaymentData. The two steps sit in separate try blocks, so a
     * description that cannot be parsed or shown still lets the retry or finish step run.
     */
    @Override
    public void onPaymentError(int p0, String p1, PaymentData paymentData) {
        Log.i("CustomPaymentActivity", "onPaymentError: " + p1);
        ActivityPaymentBinding activityPaymentBinding = this.binding;
        if (activityPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityPaymentBinding.webViewContainer.setVisibility(View.GONE);
        try {
            // p1 is read as JSON in the RazorPayError shape. Text that is not JSON, or a missing
            // error object, throws and is only logged.
            RazorPayError razorPayError = new com.google.gson.Gson().fromJson(p1, RazorPayError.class);
            CustomPaymentActivity customPaymentActivity = this.mContext;
            if (customPaymentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            Toast.makeText(customPaymentActivity, razorPayError.getError().getDescription(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("CustomPaymentActivity", "Exception in onPaymentError", e);
        }
        try {
            OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
            if (orderPaymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            Collection collection = orderPaymentViewModel.savedCardsResult.getValue();
            if (collection != null && !collection.isEmpty()) {
                initiatePayment();
                setupSplitPayment();
            } else {
                finishWithPaymentResult(paymentData, 0);
            }
        } catch (Exception e) {
            Log.e("CustomPaymentActivity", "Exception in onPaymentError", e);
        }
    }

    /**
     * Finishes with 201 for delivery_payment and 200 for every other flow, logging an analytics
     * event for delivery and booking. checkNotNullParameter throws if Razorpay passes a null
     * PaymentData.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        Intrinsics.checkNotNullParameter(paymentData, "p1");
        Log.i("CustomPaymentActivity", "onPaymentSuccess: " + razorpayPaymentID);
        Log.i("CustomPaymentActivity", "onPaymentSuccess paymentData: " + paymentData);
        String str = this.payVia;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("payVia");
            throw null;
        }
        if (Intrinsics.areEqual(str, "delivery_payment")) {
            // finish only schedules closing, so the analytics calls after it still run.
            finishWithPaymentResult(paymentData, 201);
            String eventCode = getString(R.string.event_code_c17a);
            Intrinsics.checkNotNullExpressionValue(eventCode, "getString(...)");
            String string = getString(R.string.event_name_c17a);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String eventLabel = getString(R.string.event_name_c17a);
            Intrinsics.checkNotNullExpressionValue(eventLabel, "getString(...)");
            FirebaseEvents.logEventNamedByValue2(eventCode, string, "value", string);
            androidx.activity.ActivityHelper.logEvent(eventLabel, "setEvent: ", eventLabel, "FIREBASE_EVENTS");
        } else if (Intrinsics.areEqual(str, "payment_booking")) {
            String eventCode2 = androidx.activity.ActivityHelper.getString(R.string.event_code_rh05a);
            String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_rh05a);
            String eventLabel2 = androidx.activity.ActivityHelper.getString(R.string.event_name_rh05a);
            FirebaseEvents.logEvent(eventCode2, eventName, "value", eventName, eventLabel2);
            Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel2));
            finishWithPaymentResult(paymentData, 200);
        } else {
            finishWithPaymentResult(paymentData, 200);
        }
    }

    /**
     * Reports this screen to Firebase Analytics each time the activity resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String screenName = getString(R.string.firebabse_payment_screen_name);
        Intrinsics.checkNotNullExpressionValue(screenName, "getString(...)");
        MainApplication.AppAccessor.getFirebaseAnalytics().setCurrentScreen(this, screenName, "CustomPaymentActivity");
    }

    /**
     * Handles the delivery order response. A success response, matched case-insensitively, whose
     * payment order id is exactly "" finishes at once with an empty PaymentData and code 200,
     * without opening Razorpay; a null id does not take that path. Other success responses are
     * published to deliveryOrderResult. Anything else, including a null response, shows the
     * failure dialog with the server message (or "") and finishes.
     */
    @Override
    public final void onDeliveryOrderCreated(DeliveryCreateOrderResponse deliveryCreateOrderResponse) {
        Log.i("CustomPaymentActivity", "onDeliveryOrderSuccess: " + deliveryCreateOrderResponse);
        if (kotlin.text.StringsKt.equals(deliveryCreateOrderResponse != null ? deliveryCreateOrderResponse.getMessage_type() : null, "success", true) && deliveryCreateOrderResponse != null) {
            DataXXXXXX data = deliveryCreateOrderResponse.getData();
            if (data != null) {
                String payment_order_id = data.getPayment_order_id();
                if (payment_order_id != null && payment_order_id.length() == 0) {
                    finishWithPaymentResult(new PaymentData(), 200);
                    return;
                }
            }
        }
        if (kotlin.text.StringsKt.equals(deliveryCreateOrderResponse != null ? deliveryCreateOrderResponse.getMessage_type() : null, "success", true)) {
            OrderPaymentViewModel orderPaymentViewModel = this.paymentViewModel;
            if (orderPaymentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentViewModel");
                throw null;
            }
            orderPaymentViewModel.deliveryOrderResult.setValue(deliveryCreateOrderResponse);
            if (deliveryCreateOrderResponse != null) {
                DataXXXXXX data2 = deliveryCreateOrderResponse.getData();
                if (data2 != null) {
                    data2.getPayment_order_id();
                }
            }
        } else {
            String message;
            if (deliveryCreateOrderResponse == null || (message = deliveryCreateOrderResponse.getMessage()) == null) {
                message = "";
            }
            // finish is called right after the dialog is requested, not from the dialog's buttons.
            showPaymentFailedDialog(message);
            finish();
        }
    }

    /**
     * Title and button texts come from string resources, and both buttons finish the activity, so
     * either choice closes the payment screen.
     */
    public final void showPaymentFailedDialog(String message) {
        String title = getString(R.string.payment_failed_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String positiveText = getString(R.string.ok_text);
        Intrinsics.checkNotNullExpressionValue(positiveText, "getString(...)");
        String negativeText = getString(R.string.force_update_negative_button_text);
        Intrinsics.checkNotNullExpressionValue(negativeText, "getString(...)");
        AlertDialogHelper.showAlert(this, title, message, positiveText, negativeText, new DialogCallback() {
            @Override
            public final void onPositiveClick() {
                CustomPaymentActivity.this.finish();
            }

            @Override
            public final void onNegativeClick() {
                CustomPaymentActivity.this.finish();
            }
        });
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so Java requires no throws clause,
        // and the unchecked cast lets the original Throwable leave unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
