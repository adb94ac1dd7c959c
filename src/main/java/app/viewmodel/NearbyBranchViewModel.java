/*
 * Holds state for the nearby-branch lookup: nearbyBranchRequest carries the request body set by
 * callers and locationData the returned locations with brands. A main-dispatcher scope on a
 * SupervisorJob is kept for its coroutines.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.LocationDataWithBrands;
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class NearbyBranchViewModel extends BaseViewModel {
    public final CoroutineScope scope;

    public final androidx.lifecycle.MutableLiveData<LocationDataWithBrands> locationData;
    public NearbyBranchPostRequestBody nearbyBranchRequest;

    public NearbyBranchViewModel() {
        super();
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));

        this.locationData = new androidx.lifecycle.MutableLiveData<>();
    }
}
