package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.telsanor.barbeque.model.HelpAndSupport;
import com.telsanor.barbeque.model.HelpAndSupportByIdResponse;

import coroutines.AppDispatchers;
import coroutines.CoroutineScopeFactory;
import coroutines.WorkJob;
import scheduling.BackgroundScheduler;
import scopes.MainDispatcherSource;
import scopes.TaskScope;
import text.CoroutineLauncher;

/**
 * Extends ViewModel directly, so it does not handle API errors the way BaseViewModel does.
 */
public final class HelpViewModel extends ViewModel {
    public final WorkJob repository = androidx.datastore.preferences.protobuf.k1_2.b();
    public final TaskScope scope;
    public final androidx.lifecycle.i0_2<HelpAndSupport> helpAndSupport;
    public final androidx.lifecycle.i0_2<HelpAndSupportByIdResponse> helpAndSupportById;
    public final androidx.lifecycle.i0_2<Intent> intentResult;
    public HelpViewModel() {
        super();
        BackgroundScheduler coroutineContext = AppDispatchers.DEFAULT;
        this.scope = CoroutineScopeFactory.create(this.repository.plus(MainDispatcherSource.DISPATCHER));

        this.helpAndSupport = new androidx.lifecycle.i0_2<>();
        this.helpAndSupportById = new androidx.lifecycle.i0_2<>();
        this.intentResult = new androidx.lifecycle.i0_2<>();

        // load the help and support data
        CoroutineLauncher.launch(scope, null, null, new GetHelpAndSupportQaDataListCoroutine(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancels the constructor's load if it is still running when the view model is cleared.
        this.repository.cancel(null);
    }
}
