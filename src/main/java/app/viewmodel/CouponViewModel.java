/*
 * View model for coupon and voucher screens. It exposes LiveData for the available coupons, their
 * count, the cart coupon verify response and an error text, keeps the request bodies used to
 * verify or apply a coupon, and owns a main-thread coroutine scope. As an ApplyCouponListener it
 * routes reported errors into errorMessage, and it inherits session-expiry handling from
 * BaseViewModel.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody;
import com.telsanor.barbeque.model.CartCouponVerifyResponse;
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel;
import com.telsanor.barbeque.model.VerifyCouponRequestBody;
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody;
import com.telsanor.barbeque.sharedcode.Interfaces.ApplyCouponListener;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class CouponViewModel extends BaseViewModel implements ApplyCouponListener {
    public final androidx.lifecycle.MutableLiveData<CouponsVoucherAvailableModel> coupons;
    public final androidx.lifecycle.MutableLiveData<Integer> couponCount;
    public final androidx.lifecycle.MutableLiveData<CartCouponVerifyResponse> verifyResponse;
    /**
     * Built on a SupervisorJob with the main dispatcher, so a failing child does not cancel its
     * siblings and LiveData can be set directly.
     */
    public final CoroutineScope scope;

    public final androidx.lifecycle.MutableLiveData<String> errorMessage;

    public VerifyCouponVoucherRequestBody verifyVoucherBody;
    public VerifyCouponRequestBody verifyCouponBody;
    public ApplyCouponViaCodeRequestBody applyCouponBody;

    public CouponViewModel() {
        super();
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));

        this.coupons = new androidx.lifecycle.MutableLiveData<>();
        this.couponCount = new androidx.lifecycle.MutableLiveData<>();
        this.verifyResponse = new androidx.lifecycle.MutableLiveData<>();
        this.errorMessage = new androidx.lifecycle.MutableLiveData<>();

    }

    @Override
    public final void onError(String errorMessage) {
        // setValue must run on the main thread, so onError has to be called there.
        if (this.errorMessage != null) {
            this.errorMessage.setValue(errorMessage);
        }
    }
}
