package app.viewmodel;

import androidx.lifecycle.i0_2;

import com.telsanor.barbeque.model.CouponsVoucherAvailableModel;
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody;

/**
 * Loads available coupon vouchers on construction in a scope tied to its own job.
 */
public final class CouponVoucherViewModel extends BaseViewModel {
    public final i0_2<CouponsVoucherAvailableModel> couponsLiveData = new i0_2<>();
    public final i0_2<Integer> countLiveData = new i0_2<>();
    public final zi.p1_2 repository = androidx.datastore.preferences.protobuf.k1_2.b();
    public final ej.f_2 scope;
    public VerifyCouponVoucherRequestBody verifyRequest;

    public CouponVoucherViewModel() {
        gj.c_2 defaultDispatcher = zi.t0_2.a;
        this.scope = zi.f0_2.a(this.repository.h0(ej.r_2.a));
        // The fetch starts immediately, before any view observes couponsLiveData.
        ua.b_2.j0(this.scope, null, null, new GetCouponMultipleVoucherListCoroutine(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling the job stops the voucher fetch once the model is cleared.
        this.repository.c(null);
    }
}
