/*
 * Runs a payment screen that reads a payment model and, for most routes, an order request from its
 * launching intent. It asks the shared view model to create a server order for the chosen route:
 * cart, booking or delivery. Order-creation callbacks arrive through CreateOrderListener and
 * either finish early or re-check the amount. Payment outcomes arrive through the Razorpay
 * listener and map to result codes 200, 201 or 0. finishWithPaymentData then packs the gateway's
 * order id, payment id and signature into a request object chosen by where the payment started,
 * and hands it back via setResult.
 */
package com.telsanor.barbeque.activity.razorpay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.ActivityHelper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.lifecycle.ViewModelProvider;

import app.payment.ui.PaymentActivityCallbacks;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.BookUpdateRequest;
import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.CartCreateOrderIdResponse;
import com.telsanor.barbeque.model.DataXXXXXX;
import com.telsanor.barbeque.model.DeliveryCreateOrderBody;
import com.telsanor.barbeque.model.DeliveryCreateOrderResponse;
import com.telsanor.barbeque.model.DeliveryValidatePaymentRequestBody;
import com.telsanor.barbeque.model.OrderRequest;
import com.telsanor.barbeque.model.RazorPayModel;
import com.telsanor.barbeque.model.UpdateAdvancePaymentRequest;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.model.VoucherCheckoutRequestBody;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import flags.AppFlags;

import delivery.DeliveryCartHolder;

import app.dialog.AlertDialogHelper;

import com.telsanor.barbeque.sharedcode.Listeners.CreateOrderListener;

import app.observers.ScreenObserver;

import observers.UserSession;

import app.session.AppSession;

import app.viewmodel.OrderPaymentViewModel;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

/**
 * The same instance serves as both order-creation listener and payment-result listener. Its fields
 * are filled from the intent in onCreate, and the callbacks read them later.
 */
public final class PaymentActivity extends AppCompatActivity implements PaymentResultWithDataListener, CreateOrderListener {
    private static final String TAG = "PaymentActivity";

    /**
     * Empty by default and set only for voucher payments, from the "bar_code" extra, which leaves
     * it null when that extra is absent; cart orders pass it to setOrderIds.
     */
    public String barCode = "";

    /**
     * Comes from the "discount_amount" extra, 0 when absent; a nonzero value marks the view
     * model's discountApplied flag.
     */
    public Integer discountAmount = 0;

    /**
     * Route selector compared against "PAYMENT_ADVANCE", "payment_cart", "payment_booking" and
     * "delivery_payment"; a missing extra becomes "", which matches none of them.
     */
    public String payVia;

    /**
     * May stay null, in which case finishWithPaymentData returns a booking update request.
     */
    public String paymentInitiatedFrom;

    /**
     * Required extra; onCreate throws before any route runs if it is missing.
     */
    public RazorPayModel razorPayModel;

    /**
     * Stays null on the advance-payment route, which never reads an order request.
     */
    public OrderRequest orderRequest;

    public OrderPaymentViewModel paymentViewModel;

    /**
     * Set only for vouchers; the double extra is truncated toward zero, so 12.9 becomes 12.
     */
    public Long loyaltyPoint = 0L;

    /**
     * The message is the server's text, or "" when none came; the title and both button labels are
     * fixed resources, and button handling is bound to this activity through
     * PaymentActivityCallbacks.
     */
    public final void showPaymentFailedDialog(String message) {
        String eventTitle = getString(R.string.payment_failed_title);
        String positiveText = getString(R.string.ok_text);
        String negativeText = getString(R.string.force_update_negative_button_text);
        AlertDialogHelper.showAlertDialog(this, eventTitle, message, positiveText, negativeText, new PaymentActivityCallbacks(this));
    }

    // Only parses the amount; a malformed value makes this throw.
    public final void validateAmount() {
        NumberFormat format;
        try {
            // Delivery-cart and advance payments parse strictly with Float.parseFloat; any other
            // source falls back to the device locale, so "1.234,5" fails the strict parse but
            // reads as 1234.5 under a comma-decimal locale.
            if (!Objects.equals(this.paymentInitiatedFrom, "from_delivery_cart")) {
                if (!Objects.equals(this.paymentInitiatedFrom, "from_advance_payment")) {
                    try {
                        Float.parseFloat(razorPayModel.getAmount());
                    } catch (Exception e) {
                        format = NumberFormat.getNumberInstance(Locale.getDefault());
                        format.parse(razorPayModel.getAmount()).floatValue();
                    }
                } else {
                    Float.parseFloat(razorPayModel.getAmount());
                }
            } else {
                Float.parseFloat(razorPayModel.getAmount());
            }
        } catch (Throwable th) {
            // Rethrows the original NumberFormatException or ParseException unchanged, not
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onFailure() {
        // Result code 300 is sent with the launching intent itself, so the caller gets its own
        // extras back.
        setResult(300, getIntent());
        finish();
    }

    @Override
    public final void onCartOrderCreated(CartCreateOrderIdResponse response) {
        if (response != null) {
            response.getOrderId();
        }
        validateAmount();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The whole setup sits in one try so that checked exceptions from locale parsing reach the
        // caller through sneakyThrow and stop start-up.
        try {
            super.onCreate(savedInstanceState);

            paymentViewModel = new ViewModelProvider(this).get(OrderPaymentViewModel.class);
            // The observer is registered before any order request starts, so a success posted by
            // the view model has a listener.
            paymentViewModel.paymentSuccess.observe(this, new ScreenObserver(this, 13));

            Intent orderRequestIntent = getIntent();
            this.paymentInitiatedFrom = orderRequestIntent.getStringExtra("payment_initiated_from");
            String payVia = orderRequestIntent.getStringExtra("payment_via");
            if (payVia == null) {
                payVia = "";
            }
            this.payVia = payVia;
            Parcelable parcelableExtra = orderRequestIntent.getParcelableExtra("razorpay_model");
            Objects.requireNonNull(parcelableExtra);
            this.razorPayModel = (RazorPayModel) parcelableExtra;

            // Advance payments skip the order request entirely and only check the amount.
            if (Objects.equals(this.payVia, "PAYMENT_ADVANCE")) {
                orderRequestIntent.getStringExtra("order_id");
                validateAmount();
            } else {
                Parcelable parcelableExtra2 = orderRequestIntent.getParcelableExtra("razorpay_order_request");
                // Every non-advance route needs the "razorpay_order_request" extra; without it
                // this throws.
                Objects.requireNonNull(parcelableExtra2);
                this.orderRequest = (OrderRequest) parcelableExtra2;
                String amnt = orderRequest.getAmount();

                // A plain decimal amount is kept, without trailing zeros ("500.0" becomes "500").
                // Any other amount is reparsed with the device locale and stored back in plain
                // form, so "1,234.5" under a comma-grouping locale becomes "1234.5". A value the
                // locale cannot parse makes ParseException, which the outer catch rethrows.
                String plainAmount;
                try {
                    plainAmount = new BigDecimal(amnt).stripTrailingZeros().toPlainString();
                } catch (NumberFormatException e) {
                    plainAmount = NumberFormat.getNumberInstance(Locale.getDefault()).parse(amnt).toString();
                }
                this.orderRequest.setAmount(plainAmount);

                // Example: an extra of 50 gives discountApplied true, while a missing extra gives
                // 0 and false.
                this.discountAmount = Integer.valueOf(orderRequestIntent.getIntExtra("discount_amount", 0));
                this.paymentViewModel.discountApplied = this.discountAmount == null || this.discountAmount.intValue() != 0;
                if (Objects.equals(this.paymentInitiatedFrom, "voucher")) {
                    this.loyaltyPoint = (long) orderRequestIntent.getDoubleExtra("loyalty_point", 0.0);
                    this.barCode = orderRequestIntent.getStringExtra("bar_code");
                }
                // For cart orders, discount, loyalty points and bar code must reach the view model
                // before createCartOrder runs.
                if (Objects.equals(this.payVia, "payment_cart")) {
                    this.paymentViewModel.setOrderIds(this.discountAmount, this.loyaltyPoint, this.barCode);
                    this.paymentViewModel.createCartOrder();
                } else if (Objects.equals(this.payVia, "payment_booking")) {
                    // The analytics label reuses the event name string, and the event is logged
                    // before the booking order request starts.
                    String eventCode = ActivityHelper.getString(R.string.event_code_rh05);
                    String eventName = ActivityHelper.getString(R.string.event_name_rh05);
                    String eventLabel = ActivityHelper.getString(R.string.event_name_rh05);
                    FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
                    Log.d("FIREBASE_EVENTS", "setEvent: " + eventLabel);
                    this.paymentViewModel.createBookingOrder(this.orderRequest);
                } else if (Objects.equals(this.payVia, "delivery_payment")) {
                    boolean isDelivery = AppFlags.isDelivery;

                    // A global flag picks the order type: 1 for delivery, 2 for takeaway.
                    int type = isDelivery ? 1 : 2;
                    UserSession instance = UserSession.instance;

                    // Name and mobile prefer non-empty values held for the cart and otherwise fall
                    // back to the profile; String.valueOf turns a missing profile or field into
                    // the text "null", not a null reference.
                    String holderName = DeliveryCartHolder.name;
                    String customerName;
                    if (holderName != null && holderName.length() != 0) {
                        customerName = DeliveryCartHolder.name;
                    } else {
                        UserProfile userProfile = instance.getProfile();
                        customerName = String.valueOf(userProfile != null ? userProfile.getName() : null);
                    }

                    String holderMobile = DeliveryCartHolder.mobile;
                    String customerMobile;
                    if (holderMobile != null && holderMobile.length() != 0) {
                        customerMobile = DeliveryCartHolder.mobile;
                    } else {
                        UserProfile userProfile2 = instance.getProfile();
                        customerMobile = String.valueOf(userProfile2 != null ? userProfile2.getMobile_number() : null);
                    }

                    String selectedTime;
                    // For delivery the order type becomes DELIVERY when the slot time is empty and
                    // SCHEDULE otherwise. Takeaway keeps TAKEAWAY and does not read the slot data.
                    if (type == 1) {
                        // On the delivery route, the held schedule data must be non-null, or this
                        // throws.
                        selectedTime = DeliveryCartHolder.scheduleData.getSelectedTime();
                        if (Objects.equals(selectedTime, "")) {
                            AppFlags.orderType = "DELIVERY";
                        } else {
                            AppFlags.orderType = "SCHEDULE";
                        }
                    } else {
                        AppFlags.orderType = "TAKEAWAY";
                        selectedTime = DeliveryCartHolder.takeawayTime;
                    }

                    Log.d("CUSTOM_TAG", "SELECTEDTIME: " + selectedTime);
                    Branche selectedBranch = AppSession.instance.selectedBranch;
                    // Falls back to "" when no branch is selected or the branch has no id.
                    String branchId = "";
                    if (selectedBranch != null) {
                        String branch_id = selectedBranch.getBranch_id();
                        if (branch_id != null) {
                            branchId = branch_id;
                        }
                    }

                    // The account mobile number and user name always come from the profile,
                    // whatever overrides the cart holds, so the order body carries both the
                    // account and the recipient details.
                    UserProfile userProfile3 = instance.getProfile();
                    String mobileNumber = String.valueOf(userProfile3 != null ? userProfile3.getMobile_number() : null);
                    UserProfile userProfile4 = instance.getProfile();
                    String userName = String.valueOf(userProfile4 != null ? userProfile4.getName() : null);
                    if (customerName == null) {
                        UserProfile userProfile5 = instance.getProfile();
                        customerName = String.valueOf(userProfile5 != null ? userProfile5.getName() : null);
                    }
                    if (customerMobile == null) {
                        UserProfile userProfile6 = instance.getProfile();
                        customerMobile = String.valueOf(userProfile6 != null ? userProfile6.getMobile_number() : null);
                    }
                    // The body carries a fixed platform name and version string, and it must be
                    // stored on the view model before createDeliveryOrder, which gets this
                    // activity as its listener.
                    DeliveryCreateOrderBody deliveryCreateOrderBody = new DeliveryCreateOrderBody(branchId, mobileNumber, selectedTime, type, "Android", "3.9.21", userName, customerName, customerMobile);
                    this.paymentViewModel.deliveryOrderBody = deliveryCreateOrderBody;
                    this.paymentViewModel.createDeliveryOrder(this);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onPaymentError(int numA, String numB, PaymentData datA) {
        String eventCode = ActivityHelper.getString(R.string.event_code_rh05b);
        String eventName = ActivityHelper.getString(R.string.event_name_rh05b);
        String eventLabel = ActivityHelper.getString(R.string.event_name_rh05b);
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: " + eventLabel);
        try {
            finishWithPaymentData(datA, 0);
            Log.e(TAG, "p0: " + numA + "p1: " + numB + "p2: " + datA);
        } catch (Exception exception) {
            Log.e(TAG, "Exception in onPaymentError", exception);
        }
    }

    @Override
    public void onPaymentSuccess(String numA, PaymentData datA) {
        Log.i(TAG, "p0: " + numA + "p1: " + datA);
        if (Objects.equals(payVia, "delivery_payment")) {
            finishWithPaymentData(datA, 201);
            String eventCode = getString(R.string.event_code_c17a);
            String eventName = getString(R.string.event_name_c17a);
            String eventLabel = getString(R.string.event_name_c17a);
            FirebaseEvents.logEventNamedByValue2(eventCode, eventName, "value", eventName);
            ActivityHelper.logEvent(eventLabel, "setEvent: ", eventLabel, "FIREBASE_EVENTS");
        } else if (Objects.equals(this.payVia, "payment_booking")) {
            String eventCode2 = ActivityHelper.getString(R.string.event_code_rh05a);
            String eventName2 = ActivityHelper.getString(R.string.event_name_rh05a);
            String eventLabel2 = ActivityHelper.getString(R.string.event_name_rh05a);
            FirebaseEvents.logEvent(eventCode2, eventName2, "value", eventName2, eventLabel2);
            Log.d("FIREBASE_EVENTS", "setEvent: " + eventLabel2);
            finishWithPaymentData(datA, 200);
        } else {
            finishWithPaymentData(datA, 200);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        String screenName = getString(R.string.firebabse_payment_screen_name);
        // Reports the screen name to analytics on every resume, not just the first.
        MainApplication.analytics().setCurrentScreen(this, screenName, TAG);
    }

    @Override
    public final void onDeliveryOrderCreated(DeliveryCreateOrderResponse response) {
        boolean isSuccess = "success".equalsIgnoreCase(response != null ? response.getMessage_type() : null);
        if (isSuccess && response != null) {
            DataXXXXXX data = response.getData();
            if (data != null) {
                String orderID = data.getPayment_order_id();
                if (orderID != null && orderID.length() == 0) {
                    finishWithPaymentData(new PaymentData(), 200);
                    return;
                }
            }
        }
        boolean z2 = "success".equalsIgnoreCase(response != null ? response.getMessage_type() : null);
        if (z2) {
            if (response != null) {
                DataXXXXXX data2 = response.getData();
                if (data2 != null) {
                    data2.getPayment_order_id();
                }
            }
            validateAmount();
        } else {
            String message = response != null ? response.getMessage() : null;
            if (message == null) {
                message = "";
            }
            showPaymentFailedDialog(message);
            finish();
        }
    }

    /**
     * Null data closes the screen without calling setResult, so the caller sees a cancelled result
     * unless a code was already set. Otherwise the payload type follows paymentInitiatedFrom and
     * is returned under the "pay_data" extra.
     */
    public final void finishWithPaymentData(PaymentData data, int code) {
        if (data == null) {
            finish();
            return;
        }
        Parcelable payData;
        Intent returnIntent = new Intent();
        if (this.paymentInitiatedFrom != null) {
            UserSession instance = UserSession.instance;
            if (Objects.equals(this.paymentInitiatedFrom, "from_delivery_cart")) {
                // With no payment id, a placeholder body ("0", "", "") is still returned so the
                // caller can validate.
                if (data.getPaymentId() == null) {
                    payData = new DeliveryValidatePaymentRequestBody("0", "", "");
                } else {
                    String paymentId = data.getPaymentId();
                    UserProfile userProfile = instance.getProfile();
                    String mobileNumber = String.valueOf(userProfile != null ? userProfile.getMobile_number() : null);
                    Branche selectedBranch = AppSession.instance.selectedBranch;
                    payData = new DeliveryValidatePaymentRequestBody(paymentId, selectedBranch != null ? selectedBranch.getBranch_id() : null, mobileNumber);
                }
            } else if (Objects.equals(this.paymentInitiatedFrom, "from_advance_payment")) {
                UserProfile userProfile2 = instance.getProfile();
                String mobileNumber2 = String.valueOf(userProfile2 != null ? userProfile2.getMobile_number() : null);
                String orderId = data.getOrderId();
                // Advance payments require both order id and payment id; either missing throws
                // here.
                Objects.requireNonNull(orderId);
                String paymentId2 = data.getPaymentId();
                Objects.requireNonNull(paymentId2);
                String signature = data.getSignature();
                payData = new UpdateAdvancePaymentRequest(mobileNumber2, "RAZOR_PAY", orderId, paymentId2, signature);
            } else {
                // Any other non-null source, such as "voucher", is packed as a voucher checkout
                // body with the gateway's order id, payment id and signature.
                payData = new VoucherCheckoutRequestBody("", 0, data.getOrderId(), data.getPaymentId(), data.getSignature());
            }
        } else {
            // A null source means a booking; the update carries the gateway ids, signature and the
            // payment method "RAZOR_PAY".
            payData = new BookUpdateRequest(null, data.getOrderId(), data.getPaymentId(), "RAZOR_PAY", data.getSignature(), null, null, null);
        }
        returnIntent.putExtra("pay_data", payData);
        setResult(code, returnIntent);
        finish();
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(th) and satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
