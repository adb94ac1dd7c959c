/*
 * Holds the state for rating an order across three categories, taste, packaging and delivery, each
 * shown through a star, a toggle and a single-select adapter. getFeedback sends the body stored by
 * saveGetFeedbackRequestBody and publishes the reply through getFeedbackResponse.
 * submitFeedbackData and getFeedBackResponseData are public vars that this class reads but never
 * assigns, so they must be set from outside before the click handlers can act. Each handler writes
 * an answer string into the matching question inside submitFeedbackData in place. submitFeedback
 * then adds the suggestion and ratingCount and sends that same object through
 * DeliveryRateNetwork.saveFeedback, while button taps and the delivery follow-up list reach the
 * view through MutableLiveData fields.
 */
package com.telsanor.barbeque.deliverymodule.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsanor.barbeque.deliverymodule.DeliveryDeliveryRateFoodAdapter
import com.telsanor.barbeque.deliverymodule.DeliveryDeliverySingleSelectAdapter
import com.telsanor.barbeque.deliverymodule.DeliveryDeliveryToggleAdapter
import com.telsanor.barbeque.deliverymodule.DeliveryPackagingAdapter
import com.telsanor.barbeque.deliverymodule.DeliveryRateFoodAdapter
import com.telsanor.barbeque.deliverymodule.DeliveryTasteSingleSelectAdapter
import com.telsanor.barbeque.deliverymodule.DeliveryTasteToggleAdapter
import com.telsanor.barbeque.deliverymodule.PackagingRatingAdapter
import com.telsanor.barbeque.deliverymodule.PackagingSingleSelectAdapter
import com.telsanor.barbeque.model.DeliveryGetFeedbackRequestBody
import com.telsanor.barbeque.model.DeliveryGetFeedbackResponse
import com.telsanor.barbeque.model.Question
import com.telsanor.barbeque.model.QuestionX
import com.telsanor.barbeque.model.SaveFeedbackResponse
import com.telsanor.barbeque.network.Delivery.DeliveryRateNetwork

import kotlinx.coroutines.launch

/**
 * All nine click handlers share one shape: pick the category's question sets, choose the set or
 * sets of the right question_type, work out an answer string, and write it to every question whose
 * question_id equals the tapped question's id.
 */
class RatingFeedbackDetailViewModel: ViewModel() {

    var branchName: String? = ""
    var orderId: Int? = 0
    var transactionType: Int? = 0
    /**
     * Read only by submitFeedback, which stores it as text in overall_rating_id, so a value of 4
     * is sent as "4".
     */
    var ratingCount: Int? = 0


    /**
     * Each adapter is built with this view model and created once for its lifetime; the update
     * methods below replace an adapter's list rather than the adapter itself, so views bound to
     * these instances stay valid.
     */
    val rateFoodAdapter = DeliveryRateFoodAdapter(this)
    val deliveryTasteToggleAdapter = DeliveryTasteToggleAdapter(this)
    val deliveryTasteSingleSelectAdapter = DeliveryTasteSingleSelectAdapter(this)

    val packagingFoodAdapter = PackagingRatingAdapter(this)
    val deliveryPackagingToggleAdapter = DeliveryPackagingAdapter(this)
    val deliveryPackagingSingleSelectAdapter = PackagingSingleSelectAdapter(this)


    val deliveryFoodAdapter = DeliveryDeliveryRateFoodAdapter(this)
    val deliveryDeliveryToggleAdapter = DeliveryDeliveryToggleAdapter(this)
    val deliveryDeliverySingleSelectAdapter = DeliveryDeliverySingleSelectAdapter(this)



    /**
     * Stored by saveGetFeedbackRequestBody and passed as it is, possibly null, to
     * DeliveryRateNetwork.getFeedback.
     */
    var getFeedbackRequestBody: DeliveryGetFeedbackRequestBody? = null
    /**
     * Read only by onClickDeliveryToggle, which searches its delivery question sets for follow-ups
     * by parent_question_id; nothing in this class assigns it.
     */
    var getFeedBackResponseData: DeliveryGetFeedbackResponse? = null
    /**
     * The object that every click handler edits in place and submitFeedback sends; while it or its
     * data is null, each handler returns without changes.
     */
    var submitFeedbackData: DeliveryGetFeedbackResponse? = null

    /**
     * Receives the reply of getFeedback; the safe call there skips the write if this field has
     * been set to null.
     */
    var getFeedbackResponse: MutableLiveData<DeliveryGetFeedbackResponse>? = MutableLiveData()


    var tasteRadioClicked = false
    var packagingRadioClicked = false
    var deliveryRadioClicked = false



    /**
     * These accessors return the very instances held in the fields above, so updates made through
     * the view model are seen by whoever holds an adapter.
     */
    fun getRateAdapter() = rateFoodAdapter
    fun getTasteToggleAdapter() = deliveryTasteToggleAdapter
    fun getTasteSingleSelectAdapter() = deliveryTasteSingleSelectAdapter

    fun getPackagingRateAdapter() = packagingFoodAdapter
    fun getPackagingToggleAdapter() = deliveryPackagingToggleAdapter
    fun getPackagingSingleSelectAdapter() = deliveryPackagingSingleSelectAdapter

    fun getDeliveryRateAdapter() = deliveryFoodAdapter
    fun getDeliveryToggleAdapter() = deliveryDeliveryToggleAdapter
    fun getDeliverySingleSelectAdapter() = deliveryDeliverySingleSelectAdapter



    /**
     * Set to true on each close tap; because LiveData keeps its last value, an observer that
     * attaches later also receives true.
     */
    var crossClicked: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * postValue may be called from any thread, and the value reaches observers on the main thread.
     */
    fun onClickCross() {
        crossClicked.postValue(true)
    }

    /**
     * Must be called before getFeedback, which sends whatever body is stored at that moment.
     */
    fun saveGetFeedbackRequestBody(feedbackRequestBody: DeliveryGetFeedbackRequestBody?){
        this.getFeedbackRequestBody = feedbackRequestBody
    }

    /**
     * Each update method forwards the list unchanged to one adapter; taste and packaging adapters
     * take QuestionX items.
     */
    fun updateRateData(list: List<QuestionX>) {
        rateFoodAdapter.updateData(list)
    }

    fun updateTasteToggleData(list: List<QuestionX>) {
        deliveryTasteToggleAdapter.updateData(list)
    }

    fun updateTasteSingleSelectData(list: List<QuestionX>) {
        deliveryTasteSingleSelectAdapter.updateData(list)
    }

    fun updatePackagingRateData(list: List<QuestionX>) {
        packagingFoodAdapter.updateData(list)
    }

    fun updatePackagingToggleData(list: List<QuestionX>) {
        deliveryPackagingToggleAdapter.updateData(list)
    }

    fun updatePackagingSingleSelectData(list: List<QuestionX>) {
        deliveryPackagingSingleSelectAdapter.updateData(list)
    }

    /**
     * Delivery adapters take Question items, the same type the delivery click handlers receive.
     */
    fun updateDeliveryRateData(list: List<Question>) {
        deliveryFoodAdapter.updateData(list)
    }

    fun updateDeliveryToggleData(list: List<Question>) {
        deliveryDeliveryToggleAdapter.updateData(list)
    }

    fun updateDeliverySingleSelectData(list: List<Question>) {
        deliveryDeliverySingleSelectAdapter.updateData(list)
    }



    /**
     * Shares its name with the function below; Kotlin allows a property and a function of the same
     * name, and call sites tell them apart by the parentheses.
     */
    var onClickSubmitFeedback: MutableLiveData<Boolean> = MutableLiveData()

    fun onClickSubmitFeedback(){
        onClickSubmitFeedback.postValue(true)
    }


    var submittedFeedbackResponse: MutableLiveData<SaveFeedbackResponse> = MutableLiveData()

    /**
     * Both writes use safe calls, so with no data they are skipped and saveFeedback receives
     * submitFeedbackData as it is, possibly null. Assigning value instead of postValue is valid
     * because viewModelScope launches on the main dispatcher, and the coroutine is cancelled when
     * the view model is cleared.
     */
    fun submitFeedback(enteredSuggestion: String) {
        viewModelScope.launch {
            this@RatingFeedbackDetailViewModel.submitFeedbackData?.data?.suggestion = enteredSuggestion
            this@RatingFeedbackDetailViewModel.submitFeedbackData?.data?.overall_rating_id = ratingCount.toString()

            submittedFeedbackResponse.value = DeliveryRateNetwork.saveFeedback(this@RatingFeedbackDetailViewModel.submitFeedbackData)
        }
    }

    /**
     * Publishes the reply only on getFeedbackResponse; it does not copy it into submitFeedbackData
     * or getFeedBackResponseData.
     */
    fun getFeedback() {
        viewModelScope.launch {
            getFeedbackResponse?.value = DeliveryRateNetwork.getFeedback(getFeedbackRequestBody)
        }
    }


    /**
     * Stores ratingCount as the answer of matching taste questions. With exactly one question set,
     * that set is searched whatever its type; with more, only sets typed "stars" are searched.
     * Example: sets [stars, toggle], tapped question_id "7", ratingCount "4" gives question 7 in
     * the stars set the answer "4" and leaves the toggle set untouched.
     */
    fun onClickTasteRating(ratingCount: String, question: QuestionX) {
            if (submitFeedbackData != null) {
                if(submitFeedbackData?.data != null) {
                    if(submitFeedbackData?.data?.taste?.question_set != null) {
                        // A single set is used directly, without checking its question_type.
                        if(submitFeedbackData?.data?.taste?.question_set?.size==1) {
                            // Every question with a matching id is updated, not only the first one
                            // found.
                            for (item in submitFeedbackData?.data?.taste?.question_set!![0].questions) {
                                if (item.question_id == question.question_id) item.answer = ratingCount
                            }
                        }
                        else {
                            // question_set was checked non-null just above, which is what the !!
                            // relies on; an empty list fails this test and nothing is written.
                            if(submitFeedbackData?.data?.taste?.question_set?.size!!>1) {
                                for (type in submitFeedbackData?.data?.taste?.question_set!!) {
                                    if (type.question_type == "stars") {
                                        for (item in type.questions) {
                                            if (item.question_id == question.question_id) item.answer = ratingCount
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Reached when question_set is null: the elvis turns the size into 0, so
                        // the condition is false and no answer is written.
                        if((submitFeedbackData?.data?.taste?.question_set?.size ?: 0)>1) {
                            for (type in submitFeedbackData?.data?.taste?.question_set!!) {
                                if (type.question_type == "stars") {
                                    for (item in type.questions) {
                                        if (item.question_id == question.question_id) item.answer = ratingCount
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Same matching as onClickTasteRating, applied to the packaging sets: the only set when there
     * is one, otherwise each set typed "stars".
     */
    fun onClickPackagingRating(ratingCount: String, question: QuestionX) {
        if (submitFeedbackData != null) {
            if(submitFeedbackData?.data != null) {
                if(submitFeedbackData?.data?.packaging?.question_set != null) {
                    if(submitFeedbackData?.data?.packaging?.question_set?.size==1) {
                        for (item in submitFeedbackData?.data?.packaging?.question_set!![0].questions) {
                            if (item.question_id == question.question_id) item.answer = ratingCount
                        }
                    }
                    else {
                        if(submitFeedbackData?.data?.packaging?.question_set?.size!!>1) {
                            for (type in submitFeedbackData?.data?.packaging?.question_set!!) {
                                if (type.question_type == "stars") {
                                    for (item in type.questions) {
                                        if (item.question_id == question.question_id) item.answer = ratingCount
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    if((submitFeedbackData?.data?.packaging?.question_set?.size ?: 0)>1) {
                        for (type in submitFeedbackData?.data?.packaging?.question_set!!) {
                            if (type.question_type == "stars") {
                                for (item in type.questions) {
                                    if (item.question_id == question.question_id) item.answer = ratingCount
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same matching as the other rating handlers, applied to the delivery sets and taking a
     * Question instead of a QuestionX.
     */
    fun onClickDeliveryRating(ratingCount: String, question: Question) {
        if (submitFeedbackData != null) {
            if(submitFeedbackData?.data != null) {
                if(submitFeedbackData?.data?.delivery?.question_set != null) {
                    if(submitFeedbackData?.data?.delivery?.question_set?.size==1) {
                        for (item in submitFeedbackData?.data?.delivery?.question_set!![0].questions) {
                            if (item.question_id == question.question_id) item.answer = ratingCount
                        }
                    }
                    else {
                        if(submitFeedbackData?.data?.delivery?.question_set?.size!!>1) {
                            for (type in submitFeedbackData?.data?.delivery?.question_set!!) {
                                if (type.question_type == "stars") {
                                    for (item in type.questions) {
                                        if (item.question_id == question.question_id) item.answer = ratingCount
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    if((submitFeedbackData?.data?.delivery?.question_set?.size ?: 0)>1) {
                        for (type in submitFeedbackData?.data?.delivery?.question_set!!) {
                            if (type.question_type == "stars") {
                                for (item in type.questions) {
                                    if (item.question_id == question.question_id) item.answer = ratingCount
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the tapped toggle label into a rating id and stores it as the answer. The label is
     * compared with == against each rating_desc, so letter case must match exactly; if several
     * entries match, the last one wins, and if none matches the answer becomes the empty string.
     * Example: rating_set [(1,"Yes"),(2,"No")] with selectedText "No" gives the answer "2".
     */
    fun onClickTasteToggle(selectedText: String, question: QuestionX) {
        if (submitFeedbackData != null) {
            if(submitFeedbackData?.data != null) {
                if(submitFeedbackData?.data?.taste?.question_set != null) {
                    if(submitFeedbackData?.data?.taste?.question_set?.size==1) {
                        // Single-set case: the rating_set and questions of that one set are used
                        // without checking its type.
                        var rating_id = ""
                        for (item in submitFeedbackData?.data?.taste?.question_set!![0].rating_set) {
                            if(item.rating_desc==selectedText) {
                                rating_id = item.rating_id.toString()
                            }
                        }
                        for (item in submitFeedbackData?.data?.taste?.question_set!![0].questions) {
                            if (item.question_id == question.question_id) item.answer = rating_id
                        }
                    }
                    else {
                        if(submitFeedbackData?.data?.taste?.question_set?.size!!>1) {
                            // rating_id is declared outside the loop over sets, so an id found in
                            // one toggle set is still held when a later toggle set with no
                            // matching label is scanned.
                            var rating_id = ""
                            for (type in submitFeedbackData?.data?.taste?.question_set!!) {
                                if (type.question_type == "toggle") {
                                    for (rating_item in type.rating_set) {
                                        if(rating_item.rating_desc==selectedText) {
                                            rating_id = rating_item.rating_id.toString()
                                        }
                                    }
                                    for (item in type.questions) {
                                        if (item.question_id == question.question_id) item.answer = rating_id
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    // With a null question_set the size becomes 0 through the elvis, so this
                    // branch writes nothing.
                    if((submitFeedbackData?.data?.taste?.question_set?.size ?: 0)>1) {
                        var rating_id = ""
                        for (type in submitFeedbackData?.data?.taste?.question_set!!) {
                            if (type.question_type == "toggle") {
                                for (rating_item in type.rating_set) {
                                    if(rating_item.rating_desc==selectedText) {
                                        rating_id = rating_item.rating_id.toString()
                                    }
                                }
                                for (item in type.questions) {
                                    if (item.question_id == question.question_id) item.answer = rating_id
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Same label-to-rating-id mapping as onClickTasteToggle, with exact case-sensitive matching,
     * applied to the packaging sets typed "toggle".
     */
    fun onClickPackagingToggle(selectedText: String, question: QuestionX) {
        if (submitFeedbackData != null) {
            if(submitFeedbackData?.data != null) {
                if(submitFeedbackData?.data?.packaging?.question_set != null) {
                    if(submitFeedbackData?.data?.packaging?.question_set?.size==1) {
                        var rating_id = ""
                        for (item in submitFeedbackData?.data?.packaging?.question_set!![0].rating_set) {
                            if(item.rating_desc==selectedText) {
                                rating_id = item.rating_id.toString()
                            }
                        }
                        for (item in submitFeedbackData?.data?.packaging?.question_set!![0].questions) {
                            if (item.question_id == question.question_id) item.answer = rating_id
                        }
                    }
                    else {
                        if(submitFeedbackData?.data?.packaging?.question_set?.size!!>1) {
                            var rating_id = ""
                            for (type in submitFeedbackData?.data?.packaging?.question_set!!) {
                                if (type.question_type == "toggle") {
                                    for (rating_item in type.rating_set) {
                                        if(rating_item.rating_desc==selectedText) {
                                            rating_id = rating_item.rating_id.toString()
                                        }
                                    }
                                    for (item in type.questions) {
                                        if (item.question_id == question.question_id) item.answer = rating_id
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    if((submitFeedbackData?.data?.packaging?.question_set?.size ?: 0)>1) {
                        var rating_id = ""
                        for (type in submitFeedbackData?.data?.packaging?.question_set!!) {
                            if (type.question_type == "toggle") {
                                for (rating_item in type.rating_set) {
                                    if(rating_item.rating_desc==selectedText) {
                                        rating_id = rating_item.rating_id.toString()
                                    }
                                }
                                for (item in type.questions) {
                                    if (item.question_id == question.question_id) item.answer = rating_id
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works in two passes. First, in getFeedBackResponseData, each delivery set whose
     * parent_question_id equals the tapped question's id is treated as its follow-up: "No" in any
     * letter case hides the follow-up list, and any other label posts that set's questions to be
     * shown. Second, the label is mapped to a rating id and written into submitFeedbackData as in
     * onClickPackagingToggle.
     */
    fun onClickDeliveryToggle(selectedText: String, question: Question) {
        if(getFeedBackResponseData != null) {
            if(getFeedBackResponseData?.data?.delivery?.question_set != null) {
                for(item in getFeedBackResponseData?.data?.delivery?.question_set!!) {
                    // parent_question_id is turned to text before the comparison, so a parent id
                    // of 12 matches a question_id of "12".
                    if(item.parent_question_id.toString() == question.question_id) {
                        if(selectedText.equals("No", true)){
                            makeDeliveryToggleSingleSelectVisibilityGone.postValue(true)
                            // continue only moves on to the next set; the answer update further
                            // down still runs for a "No" answer.
                            continue
                        }
                        else{
                            // postValue hands the list to the main thread; if several sets match
                            // before it runs, observers receive only the last list posted.
                            updateDeliverySingleSelectAdapterAndMakeVisible.postValue(item.questions)
                        }
                    }
                }
            }
        }
        // This pass ignores the first one: "No" there matches in any case, while rating_desc here
        // must equal the label exactly.
        if (submitFeedbackData != null) {
            if(submitFeedbackData?.data != null) {
                if(submitFeedbackData?.data?.delivery?.question_set != null) {
                    if(submitFeedbackData?.data?.delivery?.question_set?.size==1) {
                        var rating_id = ""
                        for (item in submitFeedbackData?.data?.delivery?.question_set!![0].rating_set) {
                            if(item.rating_desc==selectedText) {
                                rating_id = item.rating_id.toString()
                            }
                        }
                        for (item in submitFeedbackData?.data?.delivery?.question_set!![0].questions) {
                            if (item.question_id == question.question_id) item.answer = rating_id
                        }
                    }
                    else {
                        if(submitFeedbackData?.data?.delivery?.question_set?.size!!>1) {
                            var rating_id = ""
                            for (type in submitFeedbackData?.data?.delivery?.question_set!!) {
                                if (type.question_type == "toggle") {
                                    for (rating_item in type.rating_set) {
                                        if(rating_item.rating_desc==selectedText) {
                                            rating_id = rating_item.rating_id.toString()
                                        }
                                    }
                                    for (item in type.questions) {
                                        if (item.question_id == question.question_id) item.answer = rating_id
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    if((submitFeedbackData?.data?.delivery?.question_set?.size ?: 0)>1) {
                        var rating_id = ""
                        for (type in submitFeedbackData?.data?.delivery?.question_set!!) {
                            if (type.question_type == "toggle") {
                                for (rating_item in type.rating_set) {
                                    if(rating_item.rating_desc==selectedText) {
                                        rating_id = rating_item.rating_id.toString()
                                    }
                                }
                                for (item in type.questions) {
                                    if (item.question_id == question.question_id) item.answer = rating_id
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Like the toggle handlers, but only sets typed "single_select" are searched when there are
     * several, and rating_desc is compared ignoring case, so "good" matches "Good". The last match
     * still wins, and with no match the answer becomes the empty string.
     */
    fun onClickTasteSingleSelect(selectedValue: String, question: QuestionX) {
        if (submitFeedbackData != null) {
            if(submitFeedbackData?.data != null) {
                if(submitFeedbackData?.data?.taste?.question_set != null) {
                    if(submitFeedbackData?.data?.taste?.question_set?.size==1) {
                        // Single-set case: the one set's rating_set supplies the id whatever that
                        // set's question_type is.
                        var rating_id = ""
                        for (item in submitFeedbackData?.data?.taste?.question_set!![0].rating_set) {
                            if(item.rating_desc.equals(selectedValue, true)) {
                                rating_id = item.rating_id.toString()
                            }
                        }
                        for (item in submitFeedbackData?.data?.taste?.question_set!![0].questions) {
                            if (item.question_id == question.question_id) item.answer = rating_id
                        }
                    }
                    else {
                        if(submitFeedbackData?.data?.taste?.question_set?.size!!>1) {
                            var rating_id = ""
                            for (type in submitFeedbackData?.data?.taste?.question_set!!) {
                                if (type.question_type == "single_select") {
                                    for (rating_item in type.rating_set) {
                                        if(rating_item.rating_desc.equals(selectedValue, true)) {
                                            rating_id = rating_item.rating_id.toString()
                                        }
                                    }
                                    for (item in type.questions) {
                                        if (item.question_id == question.question_id) item.answer = rating_id
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    if((submitFeedbackData?.data?.taste?.question_set?.size ?: 0)>1) {
                        var rating_id = ""
                        for (type in submitFeedbackData?.data?.taste?.question_set!!) {
                            if (type.question_type == "single_select") {
                                for (rating_item in type.rating_set) {
                                    if(rating_item.rating_desc.equals(selectedValue, true)) {
                                        rating_id = rating_item.rating_id.toString()
                                    }
                                }
                                for (item in type.questions) {
                                    if (item.question_id == question.question_id) item.answer = rating_id
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same case-insensitive mapping as onClickTasteSingleSelect, applied to the packaging sets
     * typed "single_select".
     */
    fun onClickPackagingSingleSelect(selectedValue: String, question: QuestionX) {
        if (submitFeedbackData != null) {
            if(submitFeedbackData?.data != null) {
                if(submitFeedbackData?.data?.packaging?.question_set != null) {
                    if(submitFeedbackData?.data?.packaging?.question_set?.size==1) {
                        var rating_id = ""
                        for (item in submitFeedbackData?.data?.packaging?.question_set!![0].rating_set) {
                            if(item.rating_desc.equals(selectedValue, true)) {
                                rating_id = item.rating_id.toString()
                            }
                        }
                        for (item in submitFeedbackData?.data?.packaging?.question_set!![0].questions) {
                            if (item.question_id == question.question_id) item.answer = rating_id
                        }
                    }
                    else {
                        if(submitFeedbackData?.data?.packaging?.question_set?.size!!>1) {
                            var rating_id = ""
                            for (type in submitFeedbackData?.data?.packaging?.question_set!!) {
                                if (type.question_type == "single_select") {
                                    for (rating_item in type.rating_set) {
                                        if(rating_item.rating_desc.equals(selectedValue, true)) {
                                            rating_id = rating_item.rating_id.toString()
                                        }
                                    }
                                    for (item in type.questions) {
                                        if (item.question_id == question.question_id) item.answer = rating_id
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    if((submitFeedbackData?.data?.packaging?.question_set?.size ?: 0)>1) {
                        var rating_id = ""
                        for (type in submitFeedbackData?.data?.packaging?.question_set!!) {
                            if (type.question_type == "single_select") {
                                for (rating_item in type.rating_set) {
                                    if(rating_item.rating_desc.equals(selectedValue, true)) {
                                        rating_id = rating_item.rating_id.toString()
                                    }
                                }
                                for (item in type.questions) {
                                    if (item.question_id == question.question_id) item.answer = rating_id
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Same case-insensitive mapping as onClickTasteSingleSelect, applied to the delivery sets
     * typed "single_select" and taking a Question.
     */
    fun onClickDeliverySingleSelect(selectedValue: String, question: Question) {
        if (submitFeedbackData != null) {
            if(submitFeedbackData?.data != null) {
                if(submitFeedbackData?.data?.delivery?.question_set != null) {
                    if(submitFeedbackData?.data?.delivery?.question_set?.size==1) {
                        var rating_id = ""
                        for (item in submitFeedbackData?.data?.delivery?.question_set!![0].rating_set) {
                            if(item.rating_desc.equals(selectedValue, true)) {
                                rating_id = item.rating_id.toString()
                            }
                        }
                        for (item in submitFeedbackData?.data?.delivery?.question_set!![0].questions) {
                            if (item.question_id == question.question_id) item.answer = rating_id
                        }
                    }
                    else {
                        if(submitFeedbackData?.data?.delivery?.question_set?.size!!>1) {
                            // As with the toggles, rating_id outlives each pass of the loop, so an
                            // id matched in one single-select set carries into a later one that
                            // has no match.
                            var rating_id = ""
                            for (type in submitFeedbackData?.data?.delivery?.question_set!!) {
                                if (type.question_type == "single_select") {
                                    for (rating_item in type.rating_set) {
                                        if(rating_item.rating_desc.equals(selectedValue, true)) {
                                            rating_id = rating_item.rating_id.toString()
                                        }
                                    }
                                    for (item in type.questions) {
                                        if (item.question_id == question.question_id) item.answer = rating_id
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    if((submitFeedbackData?.data?.delivery?.question_set?.size ?: 0)>1) {
                        var rating_id = ""
                        for (type in submitFeedbackData?.data?.delivery?.question_set!!) {
                            if (type.question_type == "single_select") {
                                for (rating_item in type.rating_set) {
                                    if(rating_item.rating_desc.equals(selectedValue, true)) {
                                        rating_id = rating_item.rating_id.toString()
                                    }
                                }
                                for (item in type.questions) {
                                    if (item.question_id == question.question_id) item.answer = rating_id
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posted by onClickDeliveryToggle with the questions of the follow-up set whose
     * parent_question_id is the toggled question, for any label other than "No".
     */
    var updateDeliverySingleSelectAdapterAndMakeVisible: MutableLiveData<List<Question>> = MutableLiveData()   // this will become visible when user select Something like toggle
    /**
     * Posted true by onClickDeliveryToggle when the tapped label is "No" in any letter case, once
     * for each follow-up set that matches.
     */
    var makeDeliveryToggleSingleSelectVisibilityGone: MutableLiveData<Boolean> = MutableLiveData()


}
