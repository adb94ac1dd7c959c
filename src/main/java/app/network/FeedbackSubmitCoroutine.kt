package app.network

import com.telsanor.barbeque.model.FeedBackSubmitResponse
import com.telsanor.barbeque.model.Feedbacksubmitbody
import com.telsanor.barbeque.sharedcode.Interfaces.FeedBackRAtingAPI
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Each field is sent as a multipart text part. Null strings become empty parts.
 */
internal suspend fun feedbackSubmitCoroutine(
    feedbackResult: Ref.ObjectRef<Response<FeedBackSubmitResponse>?>,
    feedbackApi: FeedBackRAtingAPI?,
    feedbackBody: Feedbacksubmitbody,
    ratings: List<MultipartBody.Part>
) {
    feedbackResult.element = feedbackApi?.submitFeedback(
        userName = feedbackBody.userName.orEmpty().toRequestBody(),
        userEmail = feedbackBody.userEmail.orEmpty().toRequestBody(),
        userPhone = feedbackBody.userPhone.orEmpty().toRequestBody(),
        feedbackTypeId = feedbackBody.feedbackTypeId.toString().toRequestBody(),
        feedbackQuestionId = feedbackBody.feedbackQuestionId.toString().toRequestBody(),
        city = feedbackBody.city.orEmpty().toRequestBody(),
        outlet = feedbackBody.outlet.orEmpty().toRequestBody(),
        branchId = feedbackBody.branchId.orEmpty().toRequestBody(),
        orderId = feedbackBody.orderId.orEmpty().toRequestBody(),
        rating = feedbackBody.rating.toString().toRequestBody(),
        feedbackMessage = feedbackBody.feedbackMessage.orEmpty().toRequestBody(),
        userAuthKey = feedbackBody.userAuthKey.toString().toRequestBody(),
        platform = "android".toRequestBody(),
        ratings = ratings
    )
}
