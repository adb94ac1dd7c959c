/*
 * Loads feedback reasons and common feedback questions from FeedbackNetwork as soon as the
 * ViewModel is created, and submits a rating for a booking. Each result is exposed as read-only
 * LiveData backed by a private mutable field. All requests run in one coroutine scope on the main
 * dispatcher tied to viewmodeljob, and the ViewModel passes itself as the ApiErrorCallback to the
 * reason and update calls.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CommonFeedbackQuestion
import com.telsanor.barbeque.model.FeedbackReason
import com.telsanor.barbeque.model.FeedbackUpdateRequest
import com.telsanor.barbeque.network.FeedbackNetwork
import com.telsanor.barbeque.sharedcode.Interfaces.ApiErrorCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel(), ApiErrorCallback {
    private val viewmodeljob = Job()
    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    private val _feedbackReasonList = MutableLiveData<List<FeedbackReason>>()
    val feedbackReasonList: LiveData<List<FeedbackReason>> get() = _feedbackReasonList

    private val _commonFeedbackQuestionList = MutableLiveData<ArrayList<CommonFeedbackQuestion>>()
    val commonFeedbackQuestionList: LiveData<ArrayList<CommonFeedbackQuestion>>
        get() = _commonFeedbackQuestionList

    private val _feedbackSubmitResponse = MutableLiveData<String>()
    val feedbackSubmitResponse: LiveData<String> get() = _feedbackSubmitResponse

    /**
     * Both fetches start during construction; observers that attach later still get the latest
     * values, because LiveData keeps them.
     */
    init {
        fetchFeedbackReasonList()
        fetchCommonFeedbackQuestionList()

    }

    private fun fetchFeedbackReasonList() {
        coroutineScope.launch {
            val result = FeedbackNetwork.getFeedbackReason(this@FeedbackViewModel)
            // A null result leaves _feedbackReasonList unchanged, so observers keep any previous
            // value or receive nothing.
            result?.let { feedbackReasons ->
                _feedbackReasonList.value = feedbackReasons
            }
        }
    }

    /**
     * qid may be null and goes into the request unchanged. Each completed call sets
     * _feedbackSubmitResponse: the server's message when a response arrives, otherwise the
     * localized server_error_promotions string.
     */
    fun updateFeedbackData(rating: Int, qid: Int?, bookingId: String) {
        val request = FeedbackUpdateRequest(rating, qid, bookingId)

        coroutineScope.launch {
            val response = FeedbackNetwork.updateFeedbackData(request, this@FeedbackViewModel)
            response?.let {
                _feedbackSubmitResponse.value = it.message
            } ?: run {
                // No response: report a generic server error
                _feedbackSubmitResponse.value =
                    MainApplication.appContext.getString(R.string.server_error_promotions)
            }
        }
    }

    private fun fetchCommonFeedbackQuestionList() {
        coroutineScope.launch {
            // Unlike the reason list, this assigns the result without a null check and passes no
            // error callback.
            _commonFeedbackQuestionList.value = FeedbackNetwork.getCommonFeedbackQuestion()
        }
    }

}
