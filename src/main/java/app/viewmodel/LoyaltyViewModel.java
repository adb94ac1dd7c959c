/*
 * Backs the loyalty screen. The constructor passes two job calls, one for loyalty point details
 * and one for referral terms, with a local main-thread scope to ua.b_2.j0. It also builds a paged
 * transaction list with pages of 20 rows. Points, terms, and the loading, error and empty states
 * are exposed as LiveData, and RedeemAdapter is created with this ViewModel.
 */
package app.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.telsanor.barbeque.model.LoyaltyPointsModel;
import com.telsanor.barbeque.model.ReferralTermsAndConditions;

import java.util.List;

import app.adapters.LoyaltyTransactionFactory;
import app.adapters.RedeemAdapter;

public final class LoyaltyViewModel extends BaseViewModel {
    public final MutableLiveData<LoyaltyPointsModel> loyaltyPoints = new MutableLiveData();
    public int pendingCount;
    public final MutableLiveData<List<ReferralTermsAndConditions>> termsAndConditions = new MutableLiveData();

    public final RedeemAdapter repository;

    /**
     * Paged list from LivePagedListBuilder; being LiveData, it starts loading only once it has an
     * active observer.
     */
    public final androidx.lifecycle.LiveData loader;
    public final MutableLiveData<Boolean> _isLoading = new MutableLiveData();

    public final MutableLiveData<Boolean> _isError = new MutableLiveData();

    public final MutableLiveData<Integer> _isEmpty = new MutableLiveData();

    /** Taps on the three redeem cards (reserve, order food, convert to a coupon), raised by RedeemCardBinding. */
    public final MutableLiveData<Boolean> firstOptionClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondOptionClicked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> thirdOptionClicked = new MutableLiveData<>();

    public LoyaltyViewModel() {
        // The scope exists only in this constructor; no field keeps it.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        repository = new RedeemAdapter(this);

        ua.b_2.j0(scope, null, null, (s, continuation) -> new GetLoyaltyPointsDetailsJob(this).run((kotlin.coroutines.Continuation) continuation), 3);
        ua.b_2.j0(scope, null, null, (s, continuation) -> new GetTermsAndConditionsJob(this).run((kotlin.coroutines.Continuation) continuation), 3);

        // Read straight after the jobs are handed over, so the list may not be set yet, in which
        // case tacString is null.
        List<ReferralTermsAndConditions> tac = termsAndConditions.getValue();
        ReferralTermsAndConditions first = tac != null ? tac.get(0) : null;
        String tacString = first != null ? first.getTerms_and_condition() : null;
        Log.d("Termmmmmssss", "::" + tacString);
        LoyaltyTransactionFactory pagingSourceFactory = new LoyaltyTransactionFactory();
        androidx.paging.PagedList.Config.Builder configBuilder = new androidx.paging.PagedList.Config.Builder();
        // With placeholders off, the list holds only rows that have loaded, and each page asks for
        // 20 of them.
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setPageSize(20);
        androidx.paging.PagedList.Config config = configBuilder.build();
        loader = new androidx.paging.LivePagedListBuilder(pagingSourceFactory, config).build();
    }

    /** Shows or hides the screen's progress (observed as _isLoading). */
    public final void showLoading(boolean show) {
        // Uses setValue, so callers must be on the main thread.
        _isLoading.setValue(show);
    }
}
