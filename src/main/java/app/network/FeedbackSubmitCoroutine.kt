/*
 * Submits a feedback form as multipart fields. Each field of the body becomes a request body and
 * is sent together with the rating parts, with the response written into the caller's reference.
 */
package app.network

import okhttp3.RequestBody.Companion.toRequestBody
import com.telsanor.barbeque.model.FeedBackSubmitResponse
import com.telsanor.barbeque.model.Feedbacksubmitbody
import com.telsanor.barbeque.sharedcode.Interfaces.FeedBackRAtingAPI
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import retrofit2.Response

internal suspend fun feedbackSubmitCoroutine(
    feedbackResult: Ref.ObjectRef<Response<FeedBackSubmitResponse>?>,
    feedbackApi: FeedBackRAtingAPI?,
    feedbackBody: Feedbacksubmitbody,
    ratings: List<MultipartBody.Part>
) {
    // Nullable text fields fall back to an empty string through orEmpty, while the type and
    // question ids, rating and auth key go through toString. The platform field is fixed to
    // "android", and because the arguments are positional their order must match the API's
    // parameters.
    feedbackResult.element = feedbackApi?.submitFeedback(
        feedbackBody.userName.orEmpty().toRequestBody(),
        feedbackBody.userEmail.orEmpty().toRequestBody(),
        feedbackBody.userPhone.orEmpty().toRequestBody(),
        feedbackBody.feedbackTypeId.toString().toRequestBody(),
        feedbackBody.feedbackQuestionId.toString().toRequestBody(),
        feedbackBody.city.orEmpty().toRequestBody(),
        feedbackBody.outlet.orEmpty().toRequestBody(),
        feedbackBody.branchId.orEmpty().toRequestBody(),
        feedbackBody.orderId.orEmpty().toRequestBody(),
        feedbackBody.rating.toString().toRequestBody(),
        feedbackBody.feedbackMessage.orEmpty().toRequestBody(),
        feedbackBody.userAuthKey.toString().toRequestBody(),
        "android".toRequestBody(),
        ratings
    )
}
