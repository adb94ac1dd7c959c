/*
 * Requests feedback data as soon as the ViewModel is created. The constructor passes two coroutine
 * objects, one for feedback reasons and one for common questions, with the shared scope to
 * ua.b_2.j0. Reasons, questions and a message are exposed as LiveData, all starting empty.
 */
package app.viewmodel;

import com.telsanor.barbeque.model.CommonFeedbackQuestion;
import com.telsanor.barbeque.model.FeedbackReason;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackViewModel extends BaseViewModel {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.lifecycle.MutableLiveData<List<FeedbackReason>> feedbackReasons;
    public final androidx.lifecycle.MutableLiveData<ArrayList<CommonFeedbackQuestion>> feedbackQuestions;
    public final androidx.lifecycle.MutableLiveData<String> feedbackMessage;


    public FeedbackViewModel() {
        // Main dispatcher on a SupervisorJob, so if one of the two coroutines fails the other is
        // not cancelled.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.feedbackReasons = new androidx.lifecycle.MutableLiveData();
        this.feedbackQuestions = new androidx.lifecycle.MutableLiveData();
        this.feedbackMessage = new androidx.lifecycle.MutableLiveData();
        // Both coroutines receive this only after every LiveData field exists.
        ua.b_2.j0(scope, null, null, new FeedbackReasonListCoroutine(this, null), 3);
        ua.b_2.j0(scope, null, null, new FeedbackCommonQuestionsCoroutine(this, null), 3);

    }
}
