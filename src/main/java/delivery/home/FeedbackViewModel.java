/*
 * Holds the state of a feedback screen with three categories (delivery, packaging and taste) and
 * writes each answer the user gives back into the question objects inside feedbackResponse. Each
 * category has a star handler, a single-select handler and a toggle handler. Each handler first
 * logs an analytics event, then finds the question by question_id in the category's question sets
 * and calls setAnswer with either the star string or a rating id looked up from the set's
 * rating_set. When a category has exactly one set, that set is searched whatever its type; with
 * several sets, only those whose question_type matches the handler are searched. Nine adapters are
 * built with this view model and get their lists through the set...Items methods, while results
 * reach the screen through LiveData and observable fields.
 */
package delivery.home;

import android.util.Log;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.DeliveryGetFeedbackRequestBody;
import com.telsanor.barbeque.model.DeliveryGetFeedbackResponse;
import com.telsanor.barbeque.model.FeedbackNode;
import com.telsanor.barbeque.model.Question;
import com.telsanor.barbeque.model.QuestionSet;
import com.telsanor.barbeque.model.QuestionSetX;
import com.telsanor.barbeque.model.QuestionSetXX;
import com.telsanor.barbeque.model.QuestionX;
import com.telsanor.barbeque.model.RatingSet;
import com.telsanor.barbeque.model.SaveFeedbackResponse;

import java.util.List;
import java.util.Objects;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import android.support.v4.media.session.ScreenHelpers;
import androidx.activity.ActivityHelper;
import delivery.DeliveryYesNoAdapter;
import delivery.PackagingYesNoAdapter;
import delivery.TasteYesNoAdapter;
import delivery.DeliveryRatingAdapter;
import delivery.TasteSingleSelectAdapter;
import delivery.PackagingSingleSelectAdapter;
import delivery.PackagingRatingAdapter;
import delivery.TasteRatingAdapter;
import delivery.DeliverySingleSelectAdapter;
import kotlin.text.StringsKt;

/**
 * Extends ViewModel, so an instance outlives configuration changes of the screen that owns it, and
 * every field below keeps its value across them.
 */
public final class FeedbackViewModel extends ViewModel {

    /**
     * Observable holder for a feedback response; the answer methods never read it and work on the
     * plain feedbackResponse field instead.
     */
    public final MutableLiveData<DeliveryGetFeedbackResponse> feedbackLiveData = new MutableLiveData<>();
    /**
     * The response that every answer method mutates in place through setAnswer. While this field
     * or its getData() is null, each answer method only logs its event and stores nothing.
     */
    public DeliveryGetFeedbackResponse feedbackResponse;
    public DeliveryGetFeedbackRequestBody requestBody;
    /**
     * Plain booleans with no observers, so changing them does not notify the screen, unlike the
     * LiveData fields below.
     */
    public boolean isLoading, isSaving, isError;
    /**
     * Starts as an empty string, not null.
     */
    public String answerText = "";
    /**
     * Boxed Integers starting at 0. logRatingEvent overwrites currentStep with the rating it
     * receives, so after a 4 it holds 4. Compare them with equals, because == on Integer objects
     * only works reliably inside the small cached range.
     */
    public Integer initialStep = 0, lastStep = 0, currentStep = 0;

    /**
     * Each adapter is created with this view model during field initialisation, so all nine exist
     * before any list arrives and stay tied to this instance. The set...Items methods later
     * replace their lists.
     */
    public final TasteRatingAdapter tasteRatingAdapter = new TasteRatingAdapter(this);
    public final TasteYesNoAdapter tasteYesNoAdapter = new TasteYesNoAdapter(this);
    public final TasteSingleSelectAdapter tasteSingleSelectAdapter = new TasteSingleSelectAdapter(this);

    /**
     * Packaging adapters hold QuestionX lists.
     */
    public final PackagingRatingAdapter packagingRatingAdapter = new PackagingRatingAdapter(this);
    public final PackagingYesNoAdapter packagingYesNoAdapter = new PackagingYesNoAdapter(this);
    public final PackagingSingleSelectAdapter packagingSingleSelectAdapter = new PackagingSingleSelectAdapter(this);

    /**
     * Delivery adapters hold Question lists, the type the delivery answer methods match against.
     */
    public final DeliveryRatingAdapter deliveryRatingAdapter = new DeliveryRatingAdapter(this);
    public final DeliveryYesNoAdapter deliveryYesNoAdapter = new DeliveryYesNoAdapter(this);
    public final DeliverySingleSelectAdapter deliverySingleSelectAdapter = new DeliverySingleSelectAdapter(this);

    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSavedLiveData = new MutableLiveData<>();
    public final MutableLiveData<SaveFeedbackResponse> saveResultLiveData = new MutableLiveData<>();
    /**
     * Gets the questions of a delivery question set whose parent_question_id matches a toggle
     * question answered with anything other than No.
     */
    public final MutableLiveData<List<Question>> subQuestionsLiveData = new MutableLiveData<>();
    /**
     * Posted true when such a toggle is answered No, in any letter case.
     */
    public final MutableLiveData<Boolean> hideSubQuestionsLiveData = new MutableLiveData<>();
    /**
     * A new Event object wrapping true is posted on every logRatingEvent call.
     */
    public final MutableLiveData<Event<Boolean>> eventSentLiveData = new MutableLiveData<>();
    /** The response's question tree, posted when a response with flag 1 arrives. */
    public final MutableLiveData<List<FeedbackNode<FeedbackNode<Question>>>> questionsFromFeedbackLiveData = new MutableLiveData<>();
    /** Which of the taste, packaging and delivery radios is checked, mirrored by the screen. */
    public final ObservableBoolean checkRating = new ObservableBoolean();
    public final ObservableBoolean secondRating = new ObservableBoolean();
    public final ObservableBoolean optionRating = new ObservableBoolean();
    /** Set when a category's sub-questions are shown. */
    public final ObservableBoolean isFullRating = new ObservableBoolean();
    /** Index into the response's questions of the question being answered. */
    public final ObservableInt currentQuestion = new ObservableInt();
    /**
     * Kept apart from feedbackResponse. In this class only answerToggleFb11 reads it, to find
     * sub-question sets by parent_question_id, and no answer is ever written into it.
     */
    public DeliveryGetFeedbackResponse lastFeedbackResponse;


    /**
     * Records a star answer for a delivery question. Before the answer is stored, the event is
     * logged through FirebaseEvents and Log.d.
     */
    public final void answerStarsFb09(String stars, Question question) {
        // Event code, name and label are read from string resources on every call.
        String eventCode = ActivityHelper.getString(R.string.event_code_fb09);
        String eventName = ActivityHelper.getString(R.string.event_name_fb09);
        String eventLabel = ActivityHelper.getString(R.string.event_name_fb09);
        // The event is sent before any null check, so it is logged even when there is no response
        // to store the answer into.
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
        if (feedbackResponse != null && feedbackResponse.getData() != null) {
            // Single-set case: the one delivery set is searched whatever its question_type, so a
            // star answer is stored even if that set is not typed stars.
            if (feedbackResponse != null && feedbackResponse.getData().getDelivery() != null &&
                    feedbackResponse.getData().getDelivery().getQuestion_set() != null && feedbackResponse.getData().getDelivery().getQuestion_set().size() == 1) {
                // The loop has no break after a match, so every question carrying the same id
                // receives the answer.
                for (Question mQuestion : feedbackResponse.getData().getDelivery().getQuestion_set().get(0).getQuestions()) {
                    if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                        // The star value is stored exactly as passed, for example "4", with no
                        // lookup in rating_set.
                        mQuestion.setAnswer(stars);
                    }
                }
            } else {
                // Reached when delivery is null, its set list is null, or the list holds zero sets
                // or more than one set.
                Integer questionSetCount = null;
                if (feedbackResponse.getData().getDelivery() != null && feedbackResponse.getData().getDelivery().getQuestion_set() != null) {
                    questionSetCount = feedbackResponse.getData().getDelivery().getQuestion_set().size();
                }
                // a missing question set is ignored
                if (questionSetCount != null && questionSetCount > 1) {
                    // An empty set list gives a count of 0, which is not greater than 1, so
                    // nothing is stored.
                    for (QuestionSet mQuestionSet : feedbackResponse.getData().getDelivery().getQuestion_set()) {
                        // The type check is exact and case-sensitive, so a set typed "Stars" is
                        // skipped.
                        if (Objects.equals(mQuestionSet.getQuestion_type(), "stars")) {
                            for (Question mQuestion : mQuestionSet.getQuestions()) {
                                if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                                    mQuestion.setAnswer(stars);
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Stores a delivery single-select answer as the rating id whose description matches the chosen
     * text, not as the text itself. Example: with rating_set entries {id 7, "Late"} and {id 8, "On
     * time"}, the answer "on time" stores "8" on the matching question.
     */
    public final void answerSingleSelectFb10(String answer, Question question) {
        String eventCode = ActivityHelper.getString(R.string.event_code_fb10);
        String eventName = ActivityHelper.getString(R.string.event_name_fb10);
        String eventLabel = ActivityHelper.getString(R.string.event_name_fb10);
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
        if (feedbackResponse != null && feedbackResponse.getData() != null) {
            // Stays empty if no description matches. The question's answer is then set to ""
            // rather than left unchanged.
            String ratingID = "";
            if (feedbackResponse != null && feedbackResponse.getData().getDelivery() != null &&
                    feedbackResponse.getData().getDelivery().getQuestion_set() != null && feedbackResponse.getData().getDelivery().getQuestion_set().size() == 1) {
                // With a single set, its rating_set is used regardless of the set's type.
                for (RatingSet ratingSet : feedbackResponse.getData().getDelivery().getQuestion_set().get(0).getRating_set()) {
                    // The match ignores case. When descriptions repeat, the loop keeps going, so
                    // the last matching entry's id wins.
                    if (StringsKt.equals(ratingSet.getRating_desc(), answer, true)) {
                        // Concatenating with "" turns the id into its String form before it is
                        // stored as the answer.
                        ratingID = "" + ratingSet.getRating_id();
                    }
                }
                // The question lookup runs only after the id is chosen, so every question that
                // shares the id gets the same rating id.
                for (Question mQuestion : feedbackResponse.getData().getDelivery().getQuestion_set().get(0).getQuestions()) {
                    if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                        mQuestion.setAnswer(ratingID);
                    }
                }
            } else {
                Integer questionSetCount = null;
                if (feedbackResponse.getData().getDelivery() != null && feedbackResponse.getData().getDelivery().getQuestion_set() != null) {
                    questionSetCount = feedbackResponse.getData().getDelivery().getQuestion_set().size();
                }
                // a missing question set is ignored
                if (questionSetCount != null && questionSetCount > 1) {
                    for (QuestionSet mQuestionSet : feedbackResponse.getData().getDelivery().getQuestion_set()) {
                        // StringsKt.equals with ignoreCase false is an exact, case-sensitive
                        // comparison, unlike the description match below.
                        if (StringsKt.equals(mQuestionSet.getQuestion_type(), "single_select", false)) {
                            for (RatingSet ratingSet : mQuestionSet.getRating_set()) {
                                // Within each single_select set, that set's rating_set is searched
                                // for the description before its questions are updated.
                                if (StringsKt.equals(ratingSet.getRating_desc(), answer, true)) {
                                    ratingID = "" + ratingSet.getRating_id();
                                }
                            }
                            for (Question mQuestion : mQuestionSet.getQuestions()) {
                                if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                                    mQuestion.setAnswer(ratingID);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a delivery yes/no answer in two stages: it first shows or hides the sub-questions
     * tied to this question, then stores the answer's rating id the same way the single-select
     * method does.
     */
    public final void answerToggleFb11(String answer, Question question) {
        String eventCode = ActivityHelper.getString(R.string.event_code_fb11);
        String eventName = ActivityHelper.getString(R.string.event_name_fb11);
        String eventLabel = ActivityHelper.getString(R.string.event_name_fb11);
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
        // The sub-question lookup reads lastFeedbackResponse, not feedbackResponse, and is skipped
        // silently while that field or any level below it is null.
        if (lastFeedbackResponse != null && lastFeedbackResponse.getData() != null
                && lastFeedbackResponse.getData().getDelivery() != null
                && lastFeedbackResponse.getData().getDelivery().getQuestion_set() != null) {
            for (QuestionSet questionSet : lastFeedbackResponse.getData().getDelivery().getQuestion_set()) {
                // String.valueOf turns the parent id into text before the equals call, so a null
                // parent id becomes "null".
                if (String.valueOf(questionSet.getParent_question_id()).equals(question.getQuestion_id())) {
                    // Any answer other than No, in any letter case, posts the set's questions.
                    // postValue hands values to the main thread, so if several sets match in one
                    // pass, only the last posted value may reach observers.
                    if (StringsKt.equals(answer, "No", true))
                        hideSubQuestionsLiveData.postValue(true);
                    else
                        subQuestionsLiveData.postValue(questionSet.getQuestions());
                }
            }
        }
        // Answer storage runs whether or not any sub-questions were posted.
        if (feedbackResponse != null && feedbackResponse.getData() != null) {
            String ratingID = "";
            if (feedbackResponse != null && feedbackResponse.getData().getDelivery() != null &&
                    feedbackResponse.getData().getDelivery().getQuestion_set() != null && feedbackResponse.getData().getDelivery().getQuestion_set().size() == 1) {
                for (RatingSet ratingSet : feedbackResponse.getData().getDelivery().getQuestion_set().get(0).getRating_set()) {
                    // Unlike the single-select methods, toggle descriptions must match exactly,
                    // including case, so "yes" does not match "Yes".
                    if (Objects.equals(ratingSet.getRating_desc(), answer)) {
                        ratingID = "" + ratingSet.getRating_id();
                    }
                }
                for (Question mQuestion : feedbackResponse.getData().getDelivery().getQuestion_set().get(0).getQuestions()) {
                    if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                        mQuestion.setAnswer(ratingID);
                    }
                }
            } else {
                Integer questionSetCount = null;
                if (feedbackResponse.getData().getDelivery() != null && feedbackResponse.getData().getDelivery().getQuestion_set() != null) {
                    questionSetCount = feedbackResponse.getData().getDelivery().getQuestion_set().size();
                }
                // a missing question set is ignored
                if (questionSetCount != null && questionSetCount > 1) {
                    for (QuestionSet mQuestionSet : feedbackResponse.getData().getDelivery().getQuestion_set()) {
                        // With several sets, only those typed exactly "toggle" are searched.
                        if (StringsKt.equals(mQuestionSet.getQuestion_type(), "toggle", false)) {
                            for (RatingSet ratingSet : mQuestionSet.getRating_set()) {
                                if (Objects.equals(ratingSet.getRating_desc(), answer)) {
                                    ratingID = "" + ratingSet.getRating_id();
                                }
                            }
                            for (Question mQuestion : mQuestionSet.getQuestions()) {
                                if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                                    mQuestion.setAnswer(ratingID);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same storage path as the delivery star method, but on getPackaging() with its
     * QuestionSetX sets and QuestionX questions.
     */
    public final void answerPackagingStarsFb09(String stars, QuestionX question) {
        String eventCode = ActivityHelper.getString(R.string.event_code_fb09);
        String eventName = ActivityHelper.getString(R.string.event_name_fb09);
        String eventLabel = ActivityHelper.getString(R.string.event_name_fb09);
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
        if (feedbackResponse != null && feedbackResponse.getData() != null) {
            // One packaging set means that set is searched whatever its type.
            if (feedbackResponse != null && feedbackResponse.getData().getPackaging() != null &&
                    feedbackResponse.getData().getPackaging().getQuestion_set() != null && feedbackResponse.getData().getPackaging().getQuestion_set().size() == 1) {
                for (QuestionX mQuestion : feedbackResponse.getData().getPackaging().getQuestion_set().get(0).getQuestions()) {
                    if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                        mQuestion.setAnswer(stars);
                    }
                }
            } else {
                Integer questionSetCount = null;
                if (feedbackResponse.getData().getPackaging() != null && feedbackResponse.getData().getPackaging().getQuestion_set() != null) {
                    questionSetCount = feedbackResponse.getData().getPackaging().getQuestion_set().size();
                }
                // a missing question set is ignored
                if (questionSetCount != null && questionSetCount > 1) {
                    for (QuestionSetX mQuestionSet : feedbackResponse.getData().getPackaging().getQuestion_set()) {
                        // With several packaging sets, only sets typed exactly "stars" receive the
                        // star value.
                        if (Objects.equals(mQuestionSet.getQuestion_type(), "stars")) {
                            for (QuestionX mQuestion : mQuestionSet.getQuestions()) {
                                if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                                    mQuestion.setAnswer(stars);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Packaging counterpart of the delivery single-select method: the description match ignores
     * case, the set type match does not, and an unmatched answer stores "".
     */
    public final void answerPackagingSingleSelectFb10(String answer, QuestionX question) {
        String eventCode = ActivityHelper.getString(R.string.event_code_fb10);
        String eventName = ActivityHelper.getString(R.string.event_name_fb10);
        String eventLabel = ActivityHelper.getString(R.string.event_name_fb10);
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
        if (feedbackResponse != null && feedbackResponse.getData() != null) {
            String ratingID = "";
            if (feedbackResponse != null && feedbackResponse.getData().getPackaging() != null &&
                    feedbackResponse.getData().getPackaging().getQuestion_set() != null && feedbackResponse.getData().getPackaging().getQuestion_set().size() == 1) {
                // The last entry whose description matches wins, because the loop never breaks.
                for (RatingSet ratingSet : feedbackResponse.getData().getPackaging().getQuestion_set().get(0).getRating_set()) {
                    if (StringsKt.equals(ratingSet.getRating_desc(), answer, true)) {
                        ratingID = "" + ratingSet.getRating_id();
                    }
                }
                for (QuestionX mQuestion : feedbackResponse.getData().getPackaging().getQuestion_set().get(0).getQuestions()) {
                    if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                        mQuestion.setAnswer(ratingID);
                    }
                }
            } else {
                Integer questionSetCount = null;
                if (feedbackResponse.getData().getPackaging() != null && feedbackResponse.getData().getPackaging().getQuestion_set() != null) {
                    questionSetCount = feedbackResponse.getData().getPackaging().getQuestion_set().size();
                }
                // a missing question set is ignored
                if (questionSetCount != null && questionSetCount > 1) {
                    for (QuestionSetX mQuestionSet : feedbackResponse.getData().getPackaging().getQuestion_set()) {
                        // Only single_select packaging sets are searched when there are several.
                        if (StringsKt.equals(mQuestionSet.getQuestion_type(), "single_select", false)) {
                            for (RatingSet ratingSet : mQuestionSet.getRating_set()) {
                                if (StringsKt.equals(ratingSet.getRating_desc(), answer, true)) {
                                    ratingID = "" + ratingSet.getRating_id();
                                }
                            }
                            for (QuestionX mQuestion : mQuestionSet.getQuestions()) {
                                if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                                    mQuestion.setAnswer(ratingID);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores a packaging toggle answer as a rating id. Unlike the delivery toggle, it does no
     * sub-question lookup, so packaging toggles never post to subQuestionsLiveData or
     * hideSubQuestionsLiveData.
     */
    public final void answerPackagingToggleFb11(String answer, QuestionX question) {
        String eventCode = ActivityHelper.getString(R.string.event_code_fb11);
        String eventName = ActivityHelper.getString(R.string.event_name_fb11);
        String eventLabel = ActivityHelper.getString(R.string.event_name_fb11);
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
        if (feedbackResponse != null && feedbackResponse.getData() != null) {
            String ratingID = "";
            if (feedbackResponse != null && feedbackResponse.getData().getPackaging() != null &&
                    feedbackResponse.getData().getPackaging().getQuestion_set() != null && feedbackResponse.getData().getPackaging().getQuestion_set().size() == 1) {
                for (RatingSet ratingSet : feedbackResponse.getData().getPackaging().getQuestion_set().get(0).getRating_set()) {
                    // The exact, case-sensitive description match means the answer text must equal
                    // the rating_desc character for character.
                    if (Objects.equals(ratingSet.getRating_desc(), answer)) {
                        ratingID = "" + ratingSet.getRating_id();
                    }
                }
                for (QuestionX mQuestion : feedbackResponse.getData().getPackaging().getQuestion_set().get(0).getQuestions()) {
                    if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                        mQuestion.setAnswer(ratingID);
                    }
                }
            } else {
                Integer questionSetCount = null;
                if (feedbackResponse.getData().getPackaging() != null && feedbackResponse.getData().getPackaging().getQuestion_set() != null) {
                    questionSetCount = feedbackResponse.getData().getPackaging().getQuestion_set().size();
                }
                // a missing question set is ignored
                if (questionSetCount != null && questionSetCount > 1) {
                    for (QuestionSetX mQuestionSet : feedbackResponse.getData().getPackaging().getQuestion_set()) {
                        // With several packaging sets, only those typed exactly "toggle" are used.
                        if (StringsKt.equals(mQuestionSet.getQuestion_type(), "toggle", false)) {
                            for (RatingSet ratingSet : mQuestionSet.getRating_set()) {
                                if (Objects.equals(ratingSet.getRating_desc(), answer)) {
                                    ratingID = "" + ratingSet.getRating_id();
                                }
                            }
                            for (QuestionX mQuestion : mQuestionSet.getQuestions()) {
                                if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                                    mQuestion.setAnswer(ratingID);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the general fb12 rating event, then a second event chosen by the rating value, then
     * records the rating and signals the screen.
     */
    public final void logRatingEvent(int rating) {
        ScreenHelpers.logResourceEvent(R.string.event_name_fb12, ActivityHelper.getString(R.string.event_code_fb12), ActivityHelper.getString(R.string.event_name_fb12));
        // The mapping runs in reverse: 5 logs fb12a, 4 logs fb12b, and so on down to 1, which logs
        // fb12e. Any other value, such as 0 or 6, matches no case and logs only the general event,
        // yet is still stored below.
        switch (rating) {
            case 1:
                ScreenHelpers.logResourceEvent(R.string.event_name_fb12e, ActivityHelper.getString(R.string.event_code_fb12e), ActivityHelper.getString(R.string.event_name_fb12e));
                break;
            case 2:
                ScreenHelpers.logResourceEvent(R.string.event_name_fb12d, ActivityHelper.getString(R.string.event_code_fb12d), ActivityHelper.getString(R.string.event_name_fb12d));
                break;
            case 3:
                ScreenHelpers.logResourceEvent(R.string.event_name_fb12c, ActivityHelper.getString(R.string.event_code_fb12c), ActivityHelper.getString(R.string.event_name_fb12c));
                break;
            case 4:
                ScreenHelpers.logResourceEvent(R.string.event_name_fb12b, ActivityHelper.getString(R.string.event_code_fb12b), ActivityHelper.getString(R.string.event_name_fb12b));
                break;
            case 5:
                ScreenHelpers.logResourceEvent(R.string.event_name_fb12a, ActivityHelper.getString(R.string.event_code_fb12a), ActivityHelper.getString(R.string.event_name_fb12a));
                break;
        }
        // Autoboxed into the Integer field, replacing whatever step was held before.
        this.currentStep = rating;
        // Posted after all logging so observers react only once the events have been sent.
        eventSentLiveData.postValue(new Event<>(true));
    }

    /**
     * Taste counterpart of the star handler, searching getTaste() and its QuestionSetXX sets,
     * which hold QuestionX questions like packaging.
     */
    public final void answerTasteStarsFb09(String stars, QuestionX question) {
        String eventCode = ActivityHelper.getString(R.string.event_code_fb09);
        String eventName = ActivityHelper.getString(R.string.event_name_fb09);
        String eventLabel = ActivityHelper.getString(R.string.event_name_fb09);
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
        if (feedbackResponse != null && feedbackResponse.getData() != null) {
            // One taste set means that set is searched whatever its type.
            if (feedbackResponse != null && feedbackResponse.getData().getTaste() != null &&
                    feedbackResponse.getData().getTaste().getQuestion_set() != null && feedbackResponse.getData().getTaste().getQuestion_set().size() == 1) {
                for (QuestionX mQuestion : feedbackResponse.getData().getTaste().getQuestion_set().get(0).getQuestions()) {
                    if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                        mQuestion.setAnswer(stars);
                    }
                }
            } else {
                Integer questionSetCount = null;
                if (feedbackResponse.getData().getTaste() != null && feedbackResponse.getData().getTaste().getQuestion_set() != null) {
                    questionSetCount = feedbackResponse.getData().getTaste().getQuestion_set().size();
                }
                // a missing question set is ignored
                if (questionSetCount != null && questionSetCount > 1) {
                    for (QuestionSetXX mQuestionSet : feedbackResponse.getData().getTaste().getQuestion_set()) {
                        // Case-sensitive type match, so only sets typed exactly "stars" are used.
                        if (Objects.equals(mQuestionSet.getQuestion_type(), "stars")) {
                            for (QuestionX mQuestion : mQuestionSet.getQuestions()) {
                                if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                                    mQuestion.setAnswer(stars);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Taste single-select handler: it stores the matching rating id, found with a case-insensitive
     * description match, or "" when nothing matches.
     */
    public final void answerTasteSingleSelectFb10(String answer, QuestionX question) {
        String eventCode = ActivityHelper.getString(R.string.event_code_fb10);
        String eventName = ActivityHelper.getString(R.string.event_name_fb10);
        String eventLabel = ActivityHelper.getString(R.string.event_name_fb10);
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
        if (feedbackResponse != null && feedbackResponse.getData() != null) {
            String ratingID = "";
            if (feedbackResponse != null && feedbackResponse.getData().getTaste() != null &&
                    feedbackResponse.getData().getTaste().getQuestion_set() != null && feedbackResponse.getData().getTaste().getQuestion_set().size() == 1) {
                for (RatingSet ratingSet : feedbackResponse.getData().getTaste().getQuestion_set().get(0).getRating_set()) {
                    if (StringsKt.equals(ratingSet.getRating_desc(), answer, true)) {
                        ratingID = "" + ratingSet.getRating_id();
                    }
                }
                for (QuestionX mQuestion : feedbackResponse.getData().getTaste().getQuestion_set().get(0).getQuestions()) {
                    if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                        mQuestion.setAnswer(ratingID);
                    }
                }
            } else {
                Integer questionSetCount = null;
                if (feedbackResponse.getData().getTaste() != null && feedbackResponse.getData().getTaste().getQuestion_set() != null) {
                    questionSetCount = feedbackResponse.getData().getTaste().getQuestion_set().size();
                }
                // a missing question set is ignored
                if (questionSetCount != null && questionSetCount > 1) {
                    for (QuestionSetXX mQuestionSet : feedbackResponse.getData().getTaste().getQuestion_set()) {
                        // With several taste sets, only single_select ones are searched, and the
                        // id found in each set is applied to that set's questions.
                        if (StringsKt.equals(mQuestionSet.getQuestion_type(), "single_select", false)) {
                            for (RatingSet ratingSet : mQuestionSet.getRating_set()) {
                                if (StringsKt.equals(ratingSet.getRating_desc(), answer, true)) {
                                    ratingID = "" + ratingSet.getRating_id();
                                }
                            }
                            for (QuestionX mQuestion : mQuestionSet.getQuestions()) {
                                if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                                    mQuestion.setAnswer(ratingID);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Taste toggle handler: it matches descriptions exactly and, like the packaging toggle, does
     * no sub-question handling.
     */
    public final void answerTasteToggleFb11(String answer, QuestionX question) {
        String eventCode = ActivityHelper.getString(R.string.event_code_fb11);
        String eventName = ActivityHelper.getString(R.string.event_name_fb11);
        String eventLabel = ActivityHelper.getString(R.string.event_name_fb11);
        FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
        Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
        if (feedbackResponse != null && feedbackResponse.getData() != null) {
            String ratingID = "";
            if (feedbackResponse != null && feedbackResponse.getData().getTaste() != null &&
                    feedbackResponse.getData().getTaste().getQuestion_set() != null && feedbackResponse.getData().getTaste().getQuestion_set().size() == 1) {
                for (RatingSet ratingSet : feedbackResponse.getData().getTaste().getQuestion_set().get(0).getRating_set()) {
                    if (Objects.equals(ratingSet.getRating_desc(), answer)) {
                        ratingID = "" + ratingSet.getRating_id();
                    }
                }
                for (QuestionX mQuestion : feedbackResponse.getData().getTaste().getQuestion_set().get(0).getQuestions()) {
                    if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                        mQuestion.setAnswer(ratingID);
                    }
                }
            } else {
                Integer questionSetCount = null;
                if (feedbackResponse.getData().getTaste() != null && feedbackResponse.getData().getTaste().getQuestion_set() != null) {
                    questionSetCount = feedbackResponse.getData().getTaste().getQuestion_set().size();
                }
                // a missing question set is ignored
                if (questionSetCount != null && questionSetCount > 1) {
                    for (QuestionSetXX mQuestionSet : feedbackResponse.getData().getTaste().getQuestion_set()) {
                        // Only sets typed exactly "toggle" are used when the taste category has
                        // several.
                        if (StringsKt.equals(mQuestionSet.getQuestion_type(), "toggle", false)) {
                            for (RatingSet ratingSet : mQuestionSet.getRating_set()) {
                                if (Objects.equals(ratingSet.getRating_desc(), answer)) {
                                    ratingID = "" + ratingSet.getRating_id();
                                }
                            }
                            for (QuestionX mQuestion : mQuestionSet.getQuestions()) {
                                if (Objects.equals(mQuestion.getQuestion_id(), question.getQuestion_id())) {
                                    mQuestion.setAnswer(ratingID);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the adapter the list object itself, not a copy, then asks it to redraw every row.
     * Later changes the caller makes to that list are therefore seen by the adapter, and a null
     * list is stored as is.
     */
    public final void setDeliveryRatingItems(List<Question> list) {
        deliveryRatingAdapter.questions = list;
        deliveryRatingAdapter.notifyDataSetChanged();
    }

    /**
     * Same reference hand-off and full redraw for the delivery single-select adapter.
     */
    public final void setDeliverySingleSelectItems(List<Question> list) {
        deliverySingleSelectAdapter.questions = list;
        deliverySingleSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Same reference hand-off and full redraw for the delivery yes/no adapter.
     */
    public final void setDeliveryYesNoItems(List<Question> list) {
        deliveryYesNoAdapter.questions = list;
        deliveryYesNoAdapter.notifyDataSetChanged();
    }

    /**
     * Star items for packaging go to packagingRatingAdapter, which is a PackagingRatingAdapter.
     */
    public final void setPackagingRatingItems(List<QuestionX> list) {
        // This adapter's list field is named items, unlike the questions field the other adapters
        // use.
        packagingRatingAdapter.items = list;
        packagingRatingAdapter.notifyDataSetChanged();
    }

    /**
     * These items go to packagingSingleSelectAdapter.
     */
    public final void setPackagingSingleSelectItems(List<QuestionX> list) {
        packagingSingleSelectAdapter.questions = list;
        packagingSingleSelectAdapter.notifyDataSetChanged();
    }

    /**
     * The packaging yes/no adapter takes the caller's list and redraws all rows.
     */
    public final void setPackagingYesNoItems(List<QuestionX> list) {
        packagingYesNoAdapter.questions = list;
        packagingYesNoAdapter.notifyDataSetChanged();
    }

    /**
     * These items go to tasteRatingAdapter, which is a TasteRatingAdapter.
     */
    public final void setTasteRatingItems(List<QuestionX> list) {
        // The list is stored by reference before the full redraw.
        tasteRatingAdapter.questions = list;
        tasteRatingAdapter.notifyDataSetChanged();
    }

    /**
     * The taste single-select adapter takes the caller's list and redraws all rows.
     */
    public final void setTasteSingleSelectItems(List<QuestionX> list) {
        tasteSingleSelectAdapter.questions = list;
        tasteSingleSelectAdapter.notifyDataSetChanged();
    }

    /**
     * These items go to tasteYesNoAdapter, which is a TasteYesNoAdapter.
     */
    public final void setTasteYesNoItems(List<QuestionX> list) {
        // The taste yes/no adapter keeps its list in a field named feedbackQuestions.
        tasteYesNoAdapter.feedbackQuestions = list;
        tasteYesNoAdapter.notifyDataSetChanged();
    }
}
