package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.PromotionDetails;

/**
 * Holds promotion details; its scope's job is not kept, and errors are ignored.
 */
public final class PromotionViewModel extends BaseViewModel {
    public final ej.f_2 scope = zi.f0_2.a(androidx.datastore.preferences.protobuf.k1_2.b().h0(ej.r_2.a));
    public final MutableLiveData<PromotionDetails> promotionDetails = new MutableLiveData();

    @Override
    public final void networkError(String message) {}

    @Override
    public final void unauthorisedError(String message) {}
}
