package app.viewmodel;

import com.telsanor.barbeque.model.LocationDataWithBrands;
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody;

import coroutines.AppDispatchers;
import coroutines.CoroutineScopeFactory;
import coroutines.WorkJobImpl;
import scheduling.BackgroundScheduler;
import scopes.MainDispatcherSource;
import scopes.TaskScope;

/**
 * Holds nearby branch location data and the request body; this class never cancels the job behind
 * its scope.
 */
public final class NearbyBranchViewModel extends BaseViewModel {
    public final TaskScope scope;

    public final androidx.lifecycle.i0_2<LocationDataWithBrands> locationData;
    public NearbyBranchPostRequestBody nearbyBranchRequest;

    public NearbyBranchViewModel() {
        super();
        WorkJobImpl job = androidx.datastore.preferences.protobuf.k1_2.b();
        BackgroundScheduler coroutineContext = AppDispatchers.DEFAULT;
        this.scope = CoroutineScopeFactory.create(job.plus(MainDispatcherSource.DISPATCHER));

        this.locationData = new androidx.lifecycle.i0_2<>();
    }
}
