package app.viewmodel;

import com.telsanor.barbeque.model.PromoVoucherDetailModel;

/**
 * Loads promo voucher details when created; promoCode starts empty.
 */
public final class PromoVoucherViewModel extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData<PromoVoucherDetailModel> promoVoucherDetail;
    public String promoCode;

    public PromoVoucherViewModel() {
        zi.r1_2 job = androidx.datastore.preferences.protobuf.k1_2.b();
        this.promoVoucherDetail = new androidx.lifecycle.MutableLiveData();
        ej.f_2 scope = zi.f0_2.a(job.h0(ej.r_2.a));
        this.promoCode = "";

        // The scope is only a local, so this load cannot be cancelled when the ViewModel is
        // cleared.
        ua.b_2.j0(scope, null, null, new TimingDetailVoucherPromoCoroutine(this, null), 3);
    }
}
