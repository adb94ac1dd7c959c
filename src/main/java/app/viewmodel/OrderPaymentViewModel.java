/*
 * Creates booking, delivery and cart orders and prepares the options for a Razorpay payment. Each
 * order call builds an OrderAPI from the auth or delivery Retrofit client and hands a continuation
 * to CoroutineLauncher on a new IO scope. The outcome comes back through the CreateOrderListener
 * callbacks, which set the order-result LiveData and paymentSuccess or paymentFailure. Each pay
 * method rebuilds paymentOptions from buildPaymentParams, which reads amountText, the delivery or
 * last payment order id and the user session, then adds its method keys and sets paymentStarted.
 * The amount and an order id must therefore be in place before a pay method runs.
 */
package app.viewmodel;

import android.widget.Toast;

import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.CardDetail;
import com.telsanor.barbeque.model.CartCreateOrderIdResponse;
import com.telsanor.barbeque.model.CreateCustomerResponseModel;
import com.telsanor.barbeque.model.DataXXXXXX;
import com.telsanor.barbeque.model.DeliveryCreateOrderBody;
import com.telsanor.barbeque.model.DeliveryCreateOrderResponse;
import com.telsanor.barbeque.model.OrderRequest;
import com.telsanor.barbeque.model.SavedCard;
import com.telsanor.barbeque.model.SupportedBank;
import com.telsanor.barbeque.model.SupportedWallet;
import com.telsanor.barbeque.model.UserProfile;
import com.telsanor.barbeque.sharedcode.Interfaces.OrderAPI;
import com.razorpay.ApplicationDetails;
import com.razorpay.Razorpay;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import com.telsanor.barbeque.sharedcode.Listeners.CreateOrderListener;
import network.ApiClients;
import observers.UserSession;
import app.network.CartOrderIdContinuation;
import app.network.CreateBookingOrderContinuation;
import app.network.CreateDeliveryOrderContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import text.CoroutineLauncher;

public final class OrderPaymentViewModel extends BaseViewModel implements CreateOrderListener {
    public final CoroutineScope scope;

    // Set once an order has been created
    public final androidx.lifecycle.MutableLiveData<Boolean> paymentSuccess;
    // Set when creating an order fails
    public final androidx.lifecycle.MutableLiveData<Boolean> paymentFailure;
    // Set once the payment options are ready
    public final androidx.lifecycle.MutableLiveData<Boolean> paymentStarted;
    // Represents the amount to be paid in the payment
    public final androidx.lifecycle.MutableLiveData<String> amountText;
    /**
     * Cart voucher state: setOrderIds fills quantity, voucherId and voucherCode, and
     * createCartOrder sends them only while useVoucher is true.
     */
    public Integer quantity;
    public Long voucherId;
    public String voucherCode;
    public Boolean useVoucher;
    public final androidx.lifecycle.MutableLiveData<CartCreateOrderIdResponse> cartOrderResult;
    public final androidx.lifecycle.MutableLiveData<DeliveryCreateOrderResponse> deliveryOrderResult;
    public final androidx.lifecycle.MutableLiveData<CardDetail> cardDetail;
    public final androidx.lifecycle.MutableLiveData<List<SupportedBank>> supportedBanks;
    public final androidx.lifecycle.MutableLiveData<List<SupportedWallet>> supportedWallets;

    // Delivery order body
    public DeliveryCreateOrderBody deliveryOrderBody;

    public final androidx.lifecycle.MutableLiveData<List<SupportedBank>> supportedBanksResult;
    public final androidx.lifecycle.MutableLiveData<Razorpay> razorpayInstance;
    public final androidx.lifecycle.MutableLiveData<JSONObject> paymentOptions;
    public final androidx.lifecycle.MutableLiveData<CreateCustomerResponseModel> customerResult;
    public final androidx.lifecycle.MutableLiveData<List<SavedCard>> savedCards;
    public List<? extends ApplicationDetails> applicationDetails = kotlin.collections.CollectionsKt.emptyList();

    public final ArrayList<SavedCard> savedCardList = new ArrayList<>();
    public final androidx.lifecycle.MutableLiveData<List<SavedCard>> savedCardsResult = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Order id used by buildPaymentParams when the delivery result has no payment order id; it
     * stays empty until a caller sets it.
     */
    public String lastPaymentOrderId = "";
    /** Set by the payment screen when the order carries a discount. */
    public boolean discountApplied;

    public OrderPaymentViewModel() {
        super();
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));

        paymentSuccess = new androidx.lifecycle.MutableLiveData<>();
        paymentFailure = new androidx.lifecycle.MutableLiveData<>();
        paymentStarted = new androidx.lifecycle.MutableLiveData<>();
        amountText = new androidx.lifecycle.MutableLiveData<>();

        quantity = 0;
        useVoucher = false;
        cartOrderResult = new androidx.lifecycle.MutableLiveData<>();
        deliveryOrderResult = new androidx.lifecycle.MutableLiveData<>();
        cardDetail = new androidx.lifecycle.MutableLiveData<>();
        supportedBanks = new androidx.lifecycle.MutableLiveData<>();
        supportedWallets = new androidx.lifecycle.MutableLiveData<>();

        supportedBanksResult = new androidx.lifecycle.MutableLiveData<>();
        razorpayInstance = new androidx.lifecycle.MutableLiveData<>();
        paymentOptions = new androidx.lifecycle.MutableLiveData<>();
        customerResult = new androidx.lifecycle.MutableLiveData<>();
        savedCards = new androidx.lifecycle.MutableLiveData<>();

        // The initial false values give observers a defined state; because setValue is used here,
        // the view model must be created on the main thread.
        paymentSuccess.setValue(false);
        paymentFailure.setValue(false);
        paymentStarted.setValue(false); // Explicitly set to false
    }

    public final void createBookingOrder(OrderRequest orderRequest) {
        retrofit2.Retrofit client = ApiClients.getAuthRetrofit();
        // A null Retrofit client yields a null OrderAPI, which is still handed to the
        // continuation.
        OrderAPI orderAPI = client != null ? (OrderAPI) client.create(OrderAPI.class) : null;
        // Runs on a fresh IO-dispatcher scope rather than on scope, and passes this view model in
        // twice.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new CreateBookingOrderContinuation(orderAPI, orderRequest, this, this, null), 3);
    }

    public final void createDeliveryOrder(CreateOrderListener createOrderListener) {
        // deliveryOrderBody must be set before this call; it is read once here and captured by the
        // continuation.
        DeliveryCreateOrderBody deliveryCreateOrderBody = this.deliveryOrderBody;
        retrofit2.Retrofit client = ApiClients.getDeliveryAuthRetrofit();
        OrderAPI orderAPI = client != null ? (OrderAPI) client.create(OrderAPI.class) : null;
        kotlin.jvm.internal.Ref.ObjectRef<retrofit2.Response<DeliveryCreateOrderResponse>> responseRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // The result goes to the listener argument, which need not be this view model; responseRef
        // starts empty and is handed to the continuation.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new CreateDeliveryOrderContinuation(responseRef, orderAPI, deliveryCreateOrderBody, createOrderListener, null), 3);
    }


    public final void payNetBanking(String bankCode)  {
        try {
            androidx.lifecycle.MutableLiveData<JSONObject> options = this.paymentOptions;
            if (options != null) {
                // Observers first get null, then the base params. The method keys are added to
                // that same object later without a new notification, so observers should read the
                // options once paymentStarted turns true.
                options.setValue(null);
            }

            if (options != null) {
                options.setValue(buildPaymentParams());
            }
            if (options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("method", "netbanking");
                }
            }
            if (options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("bank", bankCode);
                }

            }
            paymentStarted.setValue(true);
        } catch (JSONException e) {
            // The JSONException is thrown unchanged but unchecked, so this method needs no throws
            // clause.
            throw rethrowUnchecked(e);
        }
    }

    public final void createCartOrder() {
        // useVoucher is unboxed here, so it must not be null; it starts false. Example: after
        // setOrderIds(2, 15L, "SAVE10") with useVoucher true, the request carries true, 2, 15 and
        // "SAVE10".
        if (this.useVoucher) {
            Integer num = this.quantity;
            Long l = this.voucherId;
            String str = this.voucherCode;
            retrofit2.Retrofit client = ApiClients.getAuthRetrofit();
            OrderAPI orderAPI = client != null ? (OrderAPI) client.create(OrderAPI.class) : null;
            kotlin.jvm.internal.Ref.ObjectRef<retrofit2.Response<CartCreateOrderIdResponse>> ref = new kotlin.jvm.internal.Ref.ObjectRef<>();
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new CartOrderIdContinuation(true, ref, orderAPI, num, l, str, this, null), 3);
            return;
        }
        // Without a voucher the stored quantity is ignored: 0 and null voucher values are sent
        // with the flag false.
        Integer num2 = 0;
        retrofit2.Retrofit client2 = ApiClients.getAuthRetrofit();
        OrderAPI orderAPI2 = client2 != null ? (OrderAPI) client2.create(OrderAPI.class) : null;
        kotlin.jvm.internal.Ref.ObjectRef<retrofit2.Response<CartCreateOrderIdResponse>> ref2 = new kotlin.jvm.internal.Ref.ObjectRef<>();
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new CartOrderIdContinuation(false, ref2, orderAPI2, num2, null, null, this, null), 3);
    }

    public final void payUpi(String upiId, boolean save) {
        try {
            androidx.lifecycle.MutableLiveData<JSONObject> options = this.paymentOptions;
            if (options != null) {
                options.setValue(null);
            }

            if (options != null) {
                options.setValue(buildPaymentParams());
            }
            if (options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("method", "upi");
                }
            }
            if (options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("vpa", upiId);
                }
            }
            // The save key is added only when save is true; with false it is left out rather than
            // sent as 0.
            if (save && options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("save", "1");
                }
            }
            // Set last, after every key is in place, so a listener reacting to paymentStarted
            // reads the full options.
            paymentStarted.setValue(true);
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }


    /**
     * Same flow as the other pay methods, with method wallet and the wallet code.
     */
    public final void payWallet(String walletCode) {
        try {
            androidx.lifecycle.MutableLiveData<JSONObject> options = this.paymentOptions;
            if (options != null) {
                options.setValue(null);
            }

            if (options != null) {
                options.setValue(buildPaymentParams());
            }
            if (options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("method", "wallet");
                }
            }
            if (options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("wallet", walletCode);
                }
            }
            paymentStarted.setValue(true);
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Builds a new JSONObject on each call, so the pay methods never share params between
     * attempts.
     */
    public final JSONObject buildPaymentParams() throws JSONException {
        JSONObject put = new JSONObject();
        // Example: amountText "1.15" multiplies to 114.99999999999999, which rounds to 115 paise
        // where a plain cast would give 114. A null text counts as 0, and a non-numeric one throws
        // NumberFormatException. Amounts above 21474836.47 do not fit once the rounded long is
        // narrowed to int.
        String str = this.amountText.getValue();

        // Amount in the smallest currency unit, rounded to avoid floating point loss
        put.put("amount", (int) Math.round(Double.parseDouble(str == null ? "0.0" : str) * 100));

        DeliveryCreateOrderResponse deliveryOrder = this.deliveryOrderResult.getValue();
        DataXXXXXX orderData = deliveryOrder != null ? deliveryOrder.getData() : null;
        String paymentOrderId = orderData != null ? orderData.getPayment_order_id() : null;
        // The delivery order's payment order id is used when non-empty; otherwise
        // lastPaymentOrderId is used, which may still be empty.
        if (paymentOrderId != null && paymentOrderId.length() != 0) {
            DeliveryCreateOrderResponse deliveryOrder2 = this.deliveryOrderResult.getValue();
            DataXXXXXX orderData2 = deliveryOrder2 != null ? deliveryOrder2.getData() : null;
            put.put("order_id", orderData2 != null ? orderData2.getPayment_order_id() : null);
        } else {
            put.put("order_id", lastPaymentOrderId);
        }

        UserSession userSession = UserSession.INSTANCE;
        UserProfile profile = userSession.getUserProfile();
        // String.valueOf turns a missing profile or email into the text "null", so the email and
        // contact keys are always present.
        put.put("email", String.valueOf(profile != null ? profile.getEmail() : null));


        UserProfile profile2 = userSession.getUserProfile();
        put.put("contact", String.valueOf(profile2 != null ? profile2.getMobile_number() : null));

        // Add currency parameter
        put.put("currency", "INR");

        // Add the customer id when one is known
        String customerId = UserSession.getCustomerId();
        // Without a known customer id, the customer_id key is left out.
        if (customerId != null) {
            put.put("customer_id", customerId);
        }

        return put;
    }

    /**
     * cardDetail must not be null, since its token is read directly; the CVV is sent under the key
     * card[cvv] alongside that token.
     */
    public final void payWithSavedCard(SavedCard cardDetail, String cardCvv) {
        try {
            androidx.lifecycle.MutableLiveData<JSONObject> options = this.paymentOptions;
            if (options != null) {
                options.setValue(null);
            }

            if (options != null) {
                options.setValue(buildPaymentParams());
            }
            if (options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("method", "card");
                }
            }
            if (options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("token", cardDetail.getToken());
                }
            }
            if (options != null) {
                JSONObject params = options.getValue();
                if (params != null) {
                    params.put("card[cvv]", cardCvv);
                }
            }
            paymentStarted.setValue(true);
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * quantity is always replaced, even with null, but voucherId only by a non-null, non-zero id
     * and voucherCode only by a non-null, non-empty code. Example: setOrderIds(1, 0L, "") after
     * setOrderIds(2, 7L, "A") leaves quantity 1, voucherId 7 and voucherCode "A".
     */
    public final void setOrderIds(Integer num, Long l, String str) {
        this.quantity = num;
        if (l != null && l.longValue() != 0) {
            this.voucherId = l;
        }
        if (str == null || str.equals("")) {
            return;
        }
        this.voucherCode = str;
    }

    @Override
    public final void onFailure() {
        // The setValue below ties this callback to the main thread, unlike onDeliveryOrderCreated,
        // which posts.
        Toast.makeText(MainApplication.Companion.getInstance(), "2132017407", Toast.LENGTH_SHORT).show();
        // Posts true, so observers see the failure alongside the toast.
        this.paymentFailure.setValue(true);
    }

    @Override
    public final void onCartOrderCreated(CartCreateOrderIdResponse cartCreateOrderIdResponse) {
        // The response is stored before paymentSuccess is set, so success observers can already
        // read cartOrderResult; setValue requires the main thread.
        androidx.lifecycle.MutableLiveData<CartCreateOrderIdResponse> result = this.cartOrderResult;
        if (result != null) {
            result.setValue(cartCreateOrderIdResponse);
        }
        this.paymentSuccess.setValue(true);
    }

    @Override
    public final void onDeliveryOrderCreated(DeliveryCreateOrderResponse deliveryCreateOrderResponse) {
        // postValue lets this be called from any thread; the result is posted before
        // paymentSuccess, so it is set by the time success observers run.
        this.deliveryOrderResult.postValue(deliveryCreateOrderResponse);
        this.paymentSuccess.postValue(true);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
