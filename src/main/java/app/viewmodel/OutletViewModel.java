/*
 * Loads the details of the outlet chosen in AppSession as soon as it is built and offers LiveData
 * fields for outlet info, amenities, promotions, cart data and dial and map intents. Loading runs
 * only when the session branch has a non-empty id; network and unauthorised errors are ignored.
 */
package app.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.Branche;
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel;
import com.telsanor.barbeque.model.OutletAmenities;
import com.telsanor.barbeque.model.OutletInfo;
import com.telsanor.barbeque.model.Promotion;

import java.util.List;

import app.session.AppSession;

public final class OutletViewModel extends BaseViewModel {
    /** The outlet's coordinates, set by OutletInfoFetch from the outlet details. */
    public Double latitude;
    /**
     * Both start at 0.0; the chained assignment sets latitude first.
     */
    public Double longitude = latitude = 0.0;
    public final kotlinx.coroutines.CoroutineScope viewModelScope;
    public final MutableLiveData<OutletInfo> outletInfo = new MutableLiveData<>();
    public final MutableLiveData<List<OutletAmenities>> outletAmenities = new MutableLiveData<>();
    public final MutableLiveData<Intent> dialIntent = new MutableLiveData<>();
    public final MutableLiveData<Intent> mapIntent = new MutableLiveData<>();
    public final MutableLiveData<List<Promotion>> promotions = new MutableLiveData<>();
    public final MutableLiveData<DeliveryHomeScreenCartModel> cartModel = new MutableLiveData<>();

    public OutletViewModel() {
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        // The supervisor job lives only inside this scope; under it a failing child does not
        // cancel its siblings.
        this.viewModelScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
        // The scope must be assigned before this call, since loadBranchDetails launches into it.
        loadBranchDetails();
    }

    public final void loadBranchDetails() {
        String str;
        Branche branche = AppSession.INSTANCE.branch;
        if (branche != null) {
            str = branche.getBranch_id();
        } else {
            str = null;
        }
        // A null branch, a null id or an empty id skips the fetch and leaves every LiveData
        // without a value.
        if (str != null && str.length() != 0) {
            OutletInfoFetch outletInfoFetch = new OutletInfoFetch(this);
            // The lambda ignores its scope argument and forwards only the continuation to
            // OutletInfoFetch.invoke.
            ua.b_2.j0(this.viewModelScope, null, null, (scope, continuation) -> outletInfoFetch.invoke((kotlin.coroutines.Continuation) continuation), 3);
        }
    }

    @Override
    public final void networkError(String str) {
    }

    @Override
    public final void unauthorisedError(String str) {
    }
}
