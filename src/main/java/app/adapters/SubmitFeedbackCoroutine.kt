package app.adapters

import android.util.Log
import app.http.UploadBody
import app.network.FeedbackNetwork
import com.telsanor.barbeque.model.Feedbacksubmitbody
import java.util.ArrayList

suspend fun submitFeedbackCoroutine(
    viewModel: FeedbackViewModel,
    feedbackBody: Feedbacksubmitbody,
    questions: ArrayList<UploadBody.Part>
) {

    // The request runs before logging, so the body is logged only when submission returns without
    // throwing.
    viewModel.submitResponse.value = FeedbackNetwork.submitFeedback(feedbackBody, questions)
    Log.d("submitfeedback", feedbackBody.toString())
}
