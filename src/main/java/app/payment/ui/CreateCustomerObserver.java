/*
 * Handles the create-customer response: it closes the progress dialog, and when the response
 * carries a customer id, stores that id on the activity, saves it in default shared preferences
 * and reloads the customer; otherwise it only logs.
 */
package app.payment.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.telsanor.barbeque.activity.razorpay.CustomPaymentActivity;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.CreateCustomerResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateCustomerObserver extends Lambda implements Function1 {
    public final CustomPaymentActivity activity;

    public CreateCustomerObserver(CustomPaymentActivity customPaymentActivity) {
        super(1);
        activity = customPaymentActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CreateCustomerResponseModel createCustomerResponseModel = (CreateCustomerResponseModel) obj;
        CustomPaymentActivity customPaymentActivity = activity;
        // Closing the dialog comes before any check on the response, so it closes on success and
        // failure alike; an uninitialized dialog throws instead.
        Dialog dialog = customPaymentActivity.mProgressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
            throw null;
        }
        dialog.cancel();
        // A null response and a response with a null id both take the failure branch, which leaves
        // customerId as it was.
        if ((createCustomerResponseModel != null ? createCustomerResponseModel.getRazorpay_customer_id() : null) != null) {
            customPaymentActivity.customerId = createCustomerResponseModel.getRazorpay_customer_id();
            String customerId = customPaymentActivity.customerId;
            Intrinsics.checkNotNullParameter(customerId, "customerId");
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.AppAccessor.getAppContext());
            if (defaultSharedPreferences != null && !TextUtils.isEmpty("razorpay_customer_id")) {
                SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                // commit() writes synchronously, so the stored id is saved before loadCustomer()
                // runs; its boolean result is not checked.
                edit.putString("razorpay_customer_id", customerId);
                edit.commit();
            }
            customPaymentActivity.loadCustomer();
            Log.d("CustomPaymentActivity", "createOrderObserver: " + createCustomerResponseModel.getRazorpay_customer_id());
        } else {
            Log.d("CustomPaymentActivity", "createOrderObserver: failed to fetch customer ID");
        }
        return Unit.INSTANCE;
    }
}
