package app.viewmodel;

import com.telsanor.barbeque.model.ApplyCouponViaCodeRequestBody;
import com.telsanor.barbeque.model.CartCouponVerifyResponse;
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel;
import com.telsanor.barbeque.model.VerifyCouponRequestBody;
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody;
import com.telsanor.barbeque.sharedcode.Interfaces.ApplyCouponListener;

import coroutines.AppDispatchers;
import coroutines.CoroutineScopeFactory;
import coroutines.WorkJobImpl;
import scheduling.BackgroundScheduler;
import scopes.MainDispatcherSource;
import scopes.TaskScope;

/**
 * Holds coupon lists, counts, verify results and error text; it receives coupon errors as a
 * listener.
 */
public final class CouponViewModel extends BaseViewModel implements ApplyCouponListener {
    public final androidx.lifecycle.i0_2<CouponsVoucherAvailableModel> coupons;
    public final androidx.lifecycle.i0_2<Integer> couponCount;
    public final androidx.lifecycle.i0_2<CartCouponVerifyResponse> verifyResponse;
    public final TaskScope scope;

    public final androidx.lifecycle.i0_2<String> errorMessage;

    public VerifyCouponVoucherRequestBody verifyVoucherBody;
    public VerifyCouponRequestBody verifyCouponBody;
    public ApplyCouponViaCodeRequestBody applyCouponBody;

    public CouponViewModel() {
        super();
        WorkJobImpl job = androidx.datastore.preferences.protobuf.k1_2.b();
        BackgroundScheduler coroutineContext = AppDispatchers.DEFAULT;
        this.scope = CoroutineScopeFactory.create(job.plus(MainDispatcherSource.DISPATCHER));

        this.coupons = new androidx.lifecycle.i0_2<>();
        this.couponCount = new androidx.lifecycle.i0_2<>();
        this.verifyResponse = new androidx.lifecycle.i0_2<>();
        this.errorMessage = new androidx.lifecycle.i0_2<>();

    }

    @Override
    public final void onError(String errorMessage) {
        // Error messages are published through LiveData so the screen can show them.
        if (this.errorMessage != null) {
            this.errorMessage.k(errorMessage);
        }
    }
}
