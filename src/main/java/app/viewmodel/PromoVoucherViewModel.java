/*
 * Requests promo voucher details on creation by passing a TimingDetailVoucherPromoCoroutine, with
 * a local main-thread scope, to ua.b_2.j0. promoVoucherDetail is the LiveData for the result, and
 * promoCode starts as "".
 */
package app.viewmodel;

import com.telsanor.barbeque.model.PromoVoucherDetailModel;

public final class PromoVoucherViewModel extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData<PromoVoucherDetailModel> promoVoucherDetail;
    public String promoCode;

    public PromoVoucherViewModel() {
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        this.promoVoucherDetail = new androidx.lifecycle.MutableLiveData();
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.promoCode = "";

        ua.b_2.j0(scope, null, null, new TimingDetailVoucherPromoCoroutine(this, null), 3);
    }
}
