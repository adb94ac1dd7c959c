/*
 * Requests special instructions on creation by passing a SpecialInstructionsCoroutine with scope
 * to ua.b_2.j0. The instructions and the update response are exposed as LiveData. scope is built
 * on job, and onCleared cancels job so coroutines stop with the ViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.SpecialInstructionUpdateResponse;
import com.telsanor.barbeque.model.SpecialInstructions;

public final class SpecialInstructionsViewModel extends BaseViewModel {
    public final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableLiveData<SpecialInstructions> instructions;
    public final MutableLiveData<SpecialInstructionUpdateResponse> updateResponse;

    public SpecialInstructionsViewModel() {
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.instructions = new MutableLiveData();
        this.updateResponse = new MutableLiveData();
        ua.b_2.j0(scope, null, null, new SpecialInstructionsCoroutine(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        job.cancel(null);
    }
}
