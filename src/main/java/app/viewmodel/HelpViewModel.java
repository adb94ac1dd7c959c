/*
 * Loads the help-and-support content as soon as the view model is built: the constructor launches
 * GetHelpAndSupportQaDataListCoroutine in a main-dispatcher scope and hands it this view model.
 * The LiveData fields hold the help list, one entry fetched by id and an Intent for the screen.
 * onCleared cancels the job, so pending work stops with the view model.
 */
package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.model.HelpAndSupport;
import com.telsanor.barbeque.model.HelpAndSupportByIdResponse;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import text.CoroutineLauncher;

public final class HelpViewModel extends ViewModel {
    /**
     * SupervisorJob behind scope; cancelling it in onCleared also cancels every coroutine launched
     * in scope.
     */
    public final CompletableJob repository = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final CoroutineScope scope;
    public final androidx.lifecycle.MutableLiveData<HelpAndSupport> helpAndSupport;
    public final androidx.lifecycle.MutableLiveData<HelpAndSupportByIdResponse> helpAndSupportById;
    public final androidx.lifecycle.MutableLiveData<Intent> intentResult;
    public HelpViewModel() {
        super();
        this.scope = CoroutineScopeKt.CoroutineScope(this.repository.plus(Dispatchers.getMain()));

        this.helpAndSupport = new androidx.lifecycle.MutableLiveData<>();
        this.helpAndSupportById = new androidx.lifecycle.MutableLiveData<>();
        this.intentResult = new androidx.lifecycle.MutableLiveData<>();

        // load the help and support data
        CoroutineLauncher.launch(scope, null, null, new GetHelpAndSupportQaDataListCoroutine(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.repository.cancel(null);
    }
}
