package app.adapters;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import com.telsanor.barbeque.model.FeedBackSubmitResponse;
import com.telsanor.barbeque.model.FeedbackQuestonsResponse;
import com.telsanor.barbeque.model.RatingItems;

import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the ratings and the feedback questions as soon as it is created.
 */
public final class FeedbackViewModel extends BaseViewModel {
    /**
     * Main-dispatcher scope, so the fetch coroutines may post directly to the LiveData fields.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(androidx.datastore.preferences.protobuf.k1_2.b().plus(Dispatchers.getMain()));

    public final MutableLiveData<List<RatingItems>> ratings = new MutableLiveData<>();
    public final MutableLiveData<FeedbackQuestonsResponse> questions = new MutableLiveData<>();

    public final MutableLiveData<FeedBackSubmitResponse> submitResponse = new MutableLiveData<>();

    public FeedbackViewModel() {
        // The two fetches start independently; their completion order is not fixed.
        ua.b_2.j0(this.scope, null, null, new FetchRatingListCoroutine(this, null), 3);
        ua.b_2.j0(this.scope, null, null, new FetchFeedbackQuestionListCoroutine(this, null), 3);
    }
}
