/*
 * Holds the coupon and voucher screen state: the chosen coupon or voucher, the typed codes, the
 * loading flags, and the LiveData results that observers watch. applyCoupon and applyVoucherCoupon
 * each start a coroutine in the view model's scope. A pending request is therefore cancelled when
 * the view model is cleared.
 */
package delivery.cart;

import com.telsanor.barbeque.model.AppliedCoupon;
import com.telsanor.barbeque.model.Coupon;
import com.telsanor.barbeque.model.DeliveryCartResponse;
import com.telsanor.barbeque.model.DeliveryCouponVoucherResponse;
import com.telsanor.barbeque.model.VoucherXX;
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback;

public final class CouponViewModel extends androidx.lifecycle.ViewModel implements ApiErrorCallback  {

    public final androidx.lifecycle.MutableLiveData<DeliveryCartResponse> cartResponse = new androidx.lifecycle.MutableLiveData<>();
    public Coupon selectedCoupon;
    public final androidx.lifecycle.MutableLiveData<DeliveryCouponVoucherResponse> couponResponse = new androidx.lifecycle.MutableLiveData<>();
    public VoucherXX selectedVoucher;
    public final androidx.lifecycle.MutableLiveData<DeliveryCouponVoucherResponse> voucherResponse = new androidx.lifecycle.MutableLiveData<>();
    public String couponCode = "";
    public String voucherCode = "";
    public final androidx.lifecycle.MutableLiveData<Boolean> isCouponLoading = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> isVoucherLoading = new androidx.lifecycle.MutableLiveData<>();
    public boolean isApplied = false;
    /**
     * The reference is final and starts from three empty strings, so this one instance is never
     * replaced.
     */
    public final AppliedCoupon appliedCoupon = new AppliedCoupon("", "", "");

    public CouponViewModel() {
        // Allocated but never stored
        new androidx.lifecycle.MutableLiveData<>();
    }

    /** Verifies the selected coupon (ApplyCouponCoroutine); the result lands in couponResponse. */
    public final void applyCoupon() {
        // DEFAULT start schedules the coroutine at once. The lambda ignores its scope and passes
        // its continuation to ApplyCouponCoroutine.run.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new ApplyCouponCoroutine(this).run(continuation));
    }

    /** Verifies the selected voucher (ApplyVoucherCoroutine); the result lands in voucherResponse. */
    public final void applyVoucherCoupon() {
        // Works the same way as applyCoupon, but it runs ApplyVoucherCoroutine.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new ApplyVoucherCoroutine(this).run(continuation));
    }

    /**
     * Both error callbacks have empty bodies. A network or unauthorised error reported here
     * changes no field or LiveData, including isCouponLoading and isVoucherLoading.
     */
    @Override
    public final void networkError(String str) {}

    @Override
    public final void unauthorisedError(String str) {}

}
