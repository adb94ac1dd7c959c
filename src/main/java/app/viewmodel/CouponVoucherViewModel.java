/*
 * Starts loading the available coupon vouchers as soon as it is built: the constructor makes a
 * main-dispatcher scope on its own supervisor job and passes it, with a
 * GetCouponMultipleVoucherListCoroutine for this view model, to ua.b_2.j0.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.CouponsVoucherAvailableModel;
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody;

public final class CouponVoucherViewModel extends BaseViewModel {
    public final MutableLiveData<CouponsVoucherAvailableModel> couponsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();
    public final kotlinx.coroutines.CompletableJob repository = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final kotlinx.coroutines.CoroutineScope scope;
    public VerifyCouponVoucherRequestBody verifyRequest;

    public CouponVoucherViewModel() {
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(this.repository.plus(kotlinx.coroutines.Dispatchers.getMain()));
        ua.b_2.j0(this.scope, null, null, new GetCouponMultipleVoucherListCoroutine(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling the supervisor job ends any work still running in scope.
        this.repository.cancel(null);
    }
}
