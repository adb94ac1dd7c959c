/*
 * Builds a main-dispatcher scope on the repository supervisor job and, in the constructor, hands
 * it with a new GetAboutUsDataListCoroutine for this view model to ua.b_2.j0; aboutUsList holds
 * the list for observers.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.AboutUs;

import java.util.List;

public final class AboutUsViewModel extends ViewModel {
    public final kotlinx.coroutines.CompletableJob repository = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final MutableLiveData<List<AboutUs>> aboutUsList;

    public AboutUsViewModel() {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(this.repository.plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.aboutUsList = new MutableLiveData<>();
        ua.b_2.j0(scope, null, null, new GetAboutUsDataListCoroutine(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling the job ends anything started in that scope.
        this.repository.cancel(null);
    }
}
