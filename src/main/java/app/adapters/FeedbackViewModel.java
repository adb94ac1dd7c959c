/*
 * View model for the feedback screen that exposes ratings, the question list wrapped in
 * NetworkResult, and the submit response as LiveData. Creating it passes the rating and question
 * fetch coroutines to ua.b_2.j0 with its main-thread SupervisorJob scope. fetchQuestions passes a
 * new question fetch the same way. feedback builds multipart image parts from the request's paths,
 * then passes the request and the parts to SubmitFeedbackCoroutine.
 */
package app.adapters;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BaseViewModel;

import com.telsanor.barbeque.model.FeedBackQuestionMaster;
import com.telsanor.barbeque.model.FeedBackSubmitResponse;
import com.telsanor.barbeque.model.Feedbacksubmitbody;
import com.telsanor.barbeque.model.RatingItems;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

public final class FeedbackViewModel extends BaseViewModel {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    public final MutableLiveData<List<RatingItems>> ratings = new MutableLiveData<>();
    public final MutableLiveData<NetworkResult<List<FeedBackQuestionMaster>>> questions = new MutableLiveData<>();

    public final MutableLiveData<FeedBackSubmitResponse> submitResponse = new MutableLiveData<>();

    public FeedbackViewModel() {
        ua.b_2.j0(this.scope, null, null, new FetchRatingListCoroutine(this, null), 3);
        ua.b_2.j0(this.scope, null, null, new FetchFeedbackQuestionListCoroutine(this, null), 3);
    }

    /** Loads the feedback questions again (the screen asks when its question list is still empty). */
    public final void fetchQuestions(String branchId) {
        ua.b_2.j0(this.scope, null, null, new FetchFeedbackQuestionListCoroutine(this, null), 3);
    }

    /**
     * Sends the feedback form; with hasImage the attached image files (imagesUrl holds their
     * paths) go along as the feedback_images parts.
     */
    public final void feedback(String branchId, Feedbacksubmitbody request, boolean hasImage) {
        List<MultipartBody.Part> images = new ArrayList<>();
        Object[] paths = request.getImagesUrl();
        if (hasImage && paths != null) {
            // Each path becomes one part carrying the file's own name, so two paths give two
            // feedback_images parts. With hasImage false or no paths, the list stays empty and the
            // request is sent without images.
            for (Object path : paths) {
                File file = new File(String.valueOf(path));
                // The file body is read when the request is written, not here, so a missing file
                // shows up only at send time.
                images.add(MultipartBody.Part.createFormData("feedback_images", file.getName(),
                        RequestBody.create(file, MediaType.parse("image/*"))));
            }
        }
        ua.b_2.j0(this.scope, null, null, new SubmitFeedbackCoroutine(this, request, images, null), 3);
    }
}
