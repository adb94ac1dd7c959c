/*
 * Handles the feedback screen's network work: a UTF-8 plain-text request body helper, a fixed
 * five-step rating scale, loading feedback questions and submitting feedback with image parts.
 * Questions load through a Retrofit client that is built on first use and kept in
 * ApiClients.spareRetrofitI. Feedback is submitted through the delivery auth client. Question
 * loading reports exceptions to the FeedbackViewModel's networkError, while submission only logs
 * them; both return null when no parsed body is available.
 */
package app.network

import kotlin.jvm.internal.Ref
import android.util.Log
import app.adapters.FeedbackViewModel
import com.telsanor.barbeque.BuildConfig
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.FeedBackSubmitResponse
import com.telsanor.barbeque.model.FeedbackQuestonsResponse
import com.telsanor.barbeque.model.Feedbacksubmitbody
import com.telsanor.barbeque.model.RatingItems
import com.telsanor.barbeque.sharedcode.Interfaces.FeedBackRAtingAPI
import flags.AppFlags
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients
import network.ClientHeaderInterceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RatingNetwork {
    // Builds a text/plain body; a UTF-8 charset is added when the media type names none.
    @JvmStatic
    fun createPlainTextBody(value: String): RequestBody {
        val contentType = "text/plain".toMediaTypeOrNull()
        var charset: Charset = Charsets.UTF_8
        var finalContentType: MediaType? = contentType
        if (contentType != null) {
            val resolvedCharset = contentType.charset()
            if (resolvedCharset == null) {
                // The plain "text/plain" type carries no charset, so this branch runs and yields
                // "text/plain; charset=utf-8", which matches the UTF-8 bytes encoded below.
                finalContentType = "$contentType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = resolvedCharset
            }
        }
        val bytes = value.toByteArray(charset)
        return bytes.toRequestBody(finalContentType, 0, bytes.size)
    }
     suspend fun getFeedbackQuestions(apiErrorCallback: FeedbackViewModel) : FeedbackQuestonsResponse? {
        var feedbackQuestionsResponse : FeedbackQuestonsResponse? = null
        // The client is built once and reused by later calls, so changes to the interceptors or
        // the base URL take effect only while spareRetrofitI is null.
        if (ApiClients.spareRetrofitI == null) {
            val logging = HttpLoggingInterceptor()
            // Debug builds log full request and response bodies; release builds log nothing.
            logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            Log.d("retrofitFeedbackInstance", AppFlags.userAgent)
            val builder = ApiClients.baseClient.newBuilder()
            builder.interceptors().add(logging)
            builder.interceptors().add(
                ClientHeaderInterceptor()
            )
            // A zero timeout means OkHttp never times out connect, read or write on this client.
            builder.connectTimeout(0, TimeUnit.SECONDS)
            builder.readTimeout(0, TimeUnit.SECONDS)
            builder.writeTimeout(0, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            ApiClients.spareRetrofitI = Retrofit.Builder().baseUrl("https://api.diner.example/api/v1/delivery/").addConverterFactory(
                GsonConverterFactory.create()
            ).client(builder.build()).build()
        }
        // The questions endpoint goes through the spare client with ClientHeaderInterceptor, not
        // the auth client used for submission.
        val requestInterface = ApiClients.spareRetrofitI?.create(FeedBackRAtingAPI::class.java)
        var response : Response<FeedbackQuestonsResponse>?=null
        try {
            withContext(Dispatchers.IO){
                response = requestInterface?.getFeedbackQuestions()
            }
            // A non-2xx reply gives a null body and no networkError call; only thrown exceptions
            // reach the callback.
            feedbackQuestionsResponse = response?.body()
        } catch (e : Exception){
            apiErrorCallback.networkError(e.message) ;e.printStackTrace()}
        return feedbackQuestionsResponse
    }
    /**
     * Returns a new list on each call, ordered from Terrible at value 0 to Amazing at value 4,
     * each item with its smiley drawable.
     */
    suspend fun getRatingItems():List<RatingItems>?{
        var ratingArray :List<RatingItems>?=null
         withContext(Dispatchers.IO) {
            val rateList = ArrayList<RatingItems>()
            rateList.add(RatingItems("Terrible", R.drawable.smileyterrible, 0))
            rateList.add(RatingItems("Bad", R.drawable.smileybad, 1))
            rateList.add(RatingItems("Ok", R.drawable.smileyok, 2))
            rateList.add(RatingItems("Good", R.drawable.smileygood, 3))
            rateList.add(RatingItems("Amazing", R.drawable.smileyamazing, 4))
             ratingArray=rateList

        }
        return ratingArray
    }
        suspend fun submitFeedback(feedbacksubmitbody: Feedbacksubmitbody?,images : List<okhttp3.MultipartBody.Part>):FeedBackSubmitResponse? {
            val requestInterface = ApiClients.getDeliveryAuthRetrofit()?.create<FeedBackRAtingAPI>(
                FeedBackRAtingAPI::class.java)
            try {
                var response : Response<FeedBackSubmitResponse>?=null
                withContext(Dispatchers.IO){
                      // feedbackSubmitCoroutine gets a fresh holder plus the service, body and
                      // image parts, and whatever it stores in element becomes the response. A
                      // null feedbacksubmitbody fails the !! check here, so the catch below
                      // returns null.
                      response = Ref.ObjectRef<Response<FeedBackSubmitResponse>?>()
                          .also { feedbackSubmitCoroutine(it, requestInterface, feedbacksubmitbody!!, images) }.element
                }
                // This is null when the holder was left empty or the reply was not successful.
                return response?.body()
            }
            catch (e:Exception){
                e.stackTrace
                android.util.Log.d("OkHttp", "submitResponse: failed " + e.message)
            }
            return null
        }

}
