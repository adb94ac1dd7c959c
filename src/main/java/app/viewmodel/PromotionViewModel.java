/*
 * Holds promotion details in LiveData, with a main-thread scope on a SupervisorJob. Both error
 * callbacks of the base ViewModel are overridden with empty bodies, so network and unauthorised
 * errors passed to them have no effect here.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.PromotionDetails;

public final class PromotionViewModel extends BaseViewModel {
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
    public final MutableLiveData<PromotionDetails> promotionDetails = new MutableLiveData();

    @Override
    public final void networkError(String message) {}

    @Override
    public final void unauthorisedError(String message) {}
}
