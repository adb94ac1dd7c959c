/*
 * Loads notifications on creation by passing a NotificationsCoroutine, with a scope built on job,
 * to ua.b_2.j0; the notifications LiveData holds the list for observers. onCleared cancels job,
 * which ends any coroutine still running in that scope once the ViewModel is discarded.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.NotificationModel;

import java.util.List;

public final class NotificationsViewModel extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final androidx.lifecycle.MutableLiveData<List<NotificationModel>> notifications;

    public NotificationsViewModel() {
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.notifications = new androidx.lifecycle.MutableLiveData();
        ua.b_2.j0(scope, null, null, new NotificationsCoroutine(this, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        job.cancel(null);
    }
}
