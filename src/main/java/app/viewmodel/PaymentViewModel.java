/*
 * Holds checkout state for voucher payments. The Razorpay model and the order request are plain
 * fields, and item count, amount, coupon code and discount points keep running values with zero or
 * empty defaults. Checkout, cart and happiness card delete responses, plus a retry count, are
 * LiveData. Payment starts enabled, and the constructor passes the vouchers-added-to-cart
 * coroutine with the scope to ua.b_2.j0.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.AddCartResponseModel;
import com.telsanor.barbeque.model.HappinessCardDeleteResponse;
import com.telsanor.barbeque.model.OrderRequest;
import com.telsanor.barbeque.model.RazorPayModel;
import com.telsanor.barbeque.model.VoucherCheckoutResponseModel;

public final class PaymentViewModel extends BaseViewModel {
    public final kotlinx.coroutines.CoroutineScope scope;
    public RazorPayModel razorPayModel;
    public final androidx.lifecycle.MutableLiveData<VoucherCheckoutResponseModel> checkoutResponse;
    public OrderRequest orderRequest;

    public final androidx.lifecycle.MutableLiveData<Integer> retryCount = new androidx.lifecycle.MutableLiveData();
    /**
     * The totals default to zero or "" so that readers get non-null values before anything sets
     * them.
     */
    public Integer itemCount = 0;
    public Double amount = 0.0;
    public String couponCode = "";
    public Integer discountPoints = 0;
    public final androidx.lifecycle.MutableLiveData<Boolean> isPaymentEnabled;
    public final androidx.lifecycle.MutableLiveData<AddCartResponseModel> cartResponse;
    public final androidx.lifecycle.MutableLiveData<HappinessCardDeleteResponse> happinessCardDeleteResponse;

    public PaymentViewModel() {
        // A SupervisorJob, so the failure of one child coroutine does not cancel the others in
        // scope.
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.checkoutResponse = new androidx.lifecycle.MutableLiveData();
        this.isPaymentEnabled = new androidx.lifecycle.MutableLiveData();
        this.cartResponse = new androidx.lifecycle.MutableLiveData();
        this.happinessCardDeleteResponse = new androidx.lifecycle.MutableLiveData();
        boolean enabled = true;
        // Set before any coroutine is handed over, so observers first see payment enabled.
        this.isPaymentEnabled.setValue(enabled);
        ua.b_2.j0(this.scope, null, null, (scope, continuation) -> VouchersAddedToCartCoroutineKt.vouchersAddedToCartCoroutine(this, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
