/*
 * Handles two kinds of observed values for a rating feedback detail screen, and the mode given to
 * the constructor decides which one an instance expects. In mode 0 it takes a feedback response
 * and logs an analytics event. It then stores the response on the fragment's view model, updates
 * the subtitle for the current rating step and passes the taste, packaging and delivery question
 * sets to view model setters chosen by question type. Last, it cancels the fragment's progress
 * dialog. In any other mode it takes a Boolean; when true, it shows that same progress dialog,
 * logs a submit event and launches the feedback submission coroutine with the text from the input
 * field. Both paths read the fragment's viewModel and mProgressDialog afresh on each change and
 * throw if either is still null.
 */
package delivery.home;

import app.databinding.RatingFeedbackDetailFragmentBinding;

import android.app.Dialog;
import android.util.Log;

import androidx.datastore.preferences.protobuf.FirebaseEvents;
import androidx.lifecycle.Observer;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.DeliveryGetFeedbackResponse;

import kotlin.jvm.internal.Intrinsics;
import text.CoroutineLauncher;

/**
 * A single Observer type serves both streams. Each instance is fixed to one behaviour by mode and
 * works only on the fragment passed in. It keeps no other state, so the same instance can receive
 * any number of values, and each is handled on its own.
 */
public final class FeedbackObserver implements Observer {
    /**
     * Chooses the branch in onChanged. A value of 0 handles feedback responses, and every other
     * value, for example 1 or -1, handles the Boolean submit signal. The field is final, so an
     * instance never changes role after it is built.
     */
    public final int mode;
    /**
     * The fragment whose viewModel, binding and mProgressDialog are read on every change. The
     * observer reads these each time rather than caching them, so it sees whatever the fragment
     * holds when the value arrives.
     */
    public final RatingFeedbackDetailFragment fragment;

    /**
     * Stores both arguments without checks. A null fragment is only caught later, by the
     * checkNotNullParameter call at the start of either branch in onChanged.
     */
    public FeedbackObserver(RatingFeedbackDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Receives an untyped value and casts it according to mode, so the delivered value must match.
     * Mode 0 expects a DeliveryGetFeedbackResponse or null, and any other mode expects a Boolean.
     * A value of the wrong type fails with ClassCastException at the cast, before anything else
     * runs.
     */
    @Override
    public final void onChanged(Object p0) {
        // Case 0 has no break, but each of its paths ends in a return or a throw, so control never
        // runs on into the default branch below.
        switch (this.mode) {
            // Response path. It logs one of two events depending on whether data is present, fills
            // the view model only when it is, and closes the progress dialog in both cases.
            case 0:
            {
                /* Feedback stages Detail started */
                DeliveryGetFeedbackResponse it = (DeliveryGetFeedbackResponse) p0;
                int i = RatingFeedbackDetailFragment.DEFAULT_VALUE;
                // Throws NullPointerException naming this$0 when the observer was built with a
                // null fragment. The check runs before any of the fragment's fields are read.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");

                DeliveryGetFeedbackResponse data = it;
                // A null response and a response whose getData returns null both go to the else
                // branch, which only logs the failure event. In either case the progress dialog is
                // still cancelled afterwards.
                if ((data != null ? data.getData() : null) != null) {
                    MainApplication application = MainApplication.appContext;
                    // The event code, name and label are read from string resources. The label
                    // reads the same resource as the name, so the logged label always equals the
                    // name.
                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_fb02a);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_fb02a);
                    String eventLabel = androidx.activity.ActivityHelper.getString(R.string.event_name_fb02a);
                    // The name is passed twice: as the second argument and again as the fourth,
                    // after the fixed key string "value". The label goes last.
                    FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
                    // Writes the label to the debug log under the FIREBASE_EVENTS tag. For a label
                    // "X" the message is "setEvent: X".
                    Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
                    RatingFeedbackDetailFragment ratingFeedbackDetailFragment = this.fragment;
                    // The viewModel is read from the fragment again before each use and checked
                    // each time. A null value means the fragment has not assigned it yet, and the
                    // call throws UninitializedPropertyAccessException naming viewModel.
                    FeedbackViewModel feedbackViewModel = ratingFeedbackDetailFragment.viewModel;
                    if (feedbackViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Both view model fields receive the same response object. Later reads of
                    // either field see that one object until something else reassigns a field.
                    feedbackViewModel.lastFeedbackResponse = it;
                    FeedbackViewModel feedbackViewModel2 = ratingFeedbackDetailFragment.viewModel;
                    if (feedbackViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // This assignment happens before the subtitle and question sets are processed.
                    // If a later step throws, both fields already hold the new response.
                    feedbackViewModel2.feedbackResponse = it;
                    FeedbackViewModel feedbackViewModel3 = ratingFeedbackDetailFragment.viewModel;
                    if (feedbackViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // currentStep must be set before a response arrives. checkNotNull throws
                    // NullPointerException when it is null, before any subtitle logic runs.
                    Integer currentStep = feedbackViewModel3.currentStep;
                    Intrinsics.checkNotNull(currentStep);
                    int intValue = currentStep.intValue();
                    // Steps count from 1 here. A step of 0 or below leaves the subtitle unchanged,
                    // while a step of 2 picks the overall_rating entry at index 1. The
                    // overall_rating list must hold at least currentStep entries, or get throws
                    // IndexOutOfBoundsException.
                    if (intValue > 0) {
                        // The binding must exist at this point. checkNotNull throws if getBinding
                        // returns null, for example when no view is bound.
                        RatingFeedbackDetailFragmentBinding orderSummaryBinding2 = ratingFeedbackDetailFragment.getBinding();
                        Intrinsics.checkNotNull(orderSummaryBinding2);
                        // The view model is fetched and checked again, the same way as above,
                        // before currentStep is read a second time.
                        FeedbackViewModel feedbackViewModel4 = ratingFeedbackDetailFragment.viewModel;
                        if (feedbackViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Number number = feedbackViewModel4.currentStep;
                        // The step is read from the view model a second time and its text is set
                        // on subtitleText. A null step here would clear the subtitle to null, but
                        // the checkNotNull on the first read already rejects null. For example,
                        // step 1 shows the text of the first overall_rating entry.
                        orderSummaryBinding2.subtitleText.setText(number != null ? it.getData().getOverall_rating().get(number.intValue() - 1).getText() : null);
                    }
                    // Each question set is routed to the view model by its question type
                    if ((!it.getData().getTaste().getQuestion_set().isEmpty()) && it.getData().getTaste().getQuestion_set().size() == 1) {
                        // Only categories with one, two or three sets are dispatched. Three size
                        // checks handle indexes 0 up to size minus one, and a category with zero
                        // or more than three sets is skipped with no error. This block is the
                        // one-set case for taste.
                        switch (it.getData().getTaste().getQuestion_set().get(0).getQuestion_type()) {
                            // Matching uses the exact string. A question_type other than
                            // single_select, toggle or stars, including a different letter case,
                            // matches no case, and that set's questions are not passed on. A null
                            // question_type makes the switch throw NullPointerException.
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // Only the set's questions list is forwarded. No other field of
                                // the set is read here.
                                model.setTasteSingleSelectItems(it.getData().getTaste().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            // A toggle set goes to setTasteYesNoItems, with the same
                            // questions-only forwarding as above.
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteYesNoItems(it.getData().getTaste().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            // A stars set goes to setTasteRatingItems. After this switch, control
                            // continues to the two-set check, which is false when there is one
                            // set.
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteRatingItems(it.getData().getTaste().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                        }
                    }
                    // Two taste sets: index 0 is dispatched first and index 1 second. If both have
                    // the same type, the same setter is called twice, once for each set, in that
                    // order.
                    if ((!it.getData().getTaste().getQuestion_set().isEmpty()) && it.getData().getTaste().getQuestion_set().size() == 2) {
                        // The first of two taste sets, routed by the same three type strings as
                        // the one-set case.
                        switch (it.getData().getTaste().getQuestion_set().get(0).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteSingleSelectItems(it.getData().getTaste().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteYesNoItems(it.getData().getTaste().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteRatingItems(it.getData().getTaste().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                        }
                        // The second taste set. For example, sets typed toggle and stars call
                        // setTasteYesNoItems and then setTasteRatingItems.
                        switch (it.getData().getTaste().getQuestion_set().get(1).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteSingleSelectItems(it.getData().getTaste().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteYesNoItems(it.getData().getTaste().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteRatingItems(it.getData().getTaste().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                        }
                    }
                    // Three taste sets: indexes 0, 1 and 2 are dispatched in order. The three size
                    // checks exclude each other, so exactly one runs for a category with one to
                    // three sets.
                    if ((!it.getData().getTaste().getQuestion_set().isEmpty()) && it.getData().getTaste().getQuestion_set().size() == 3) {
                        // The first of three taste sets. An unknown type here skips only this set;
                        // indexes 1 and 2 are still dispatched.
                        switch (it.getData().getTaste().getQuestion_set().get(0).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteSingleSelectItems(it.getData().getTaste().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteYesNoItems(it.getData().getTaste().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteRatingItems(it.getData().getTaste().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                        }
                        // The second of three taste sets, routed the same way.
                        switch (it.getData().getTaste().getQuestion_set().get(1).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteSingleSelectItems(it.getData().getTaste().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteYesNoItems(it.getData().getTaste().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteRatingItems(it.getData().getTaste().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                        }
                        // The third taste set. With types single_select, single_select and stars,
                        // setTasteSingleSelectItems runs twice and then setTasteRatingItems runs
                        // once.
                        switch (it.getData().getTaste().getQuestion_set().get(2).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteSingleSelectItems(it.getData().getTaste().getQuestion_set().get(2).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteYesNoItems(it.getData().getTaste().getQuestion_set().get(2).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setTasteRatingItems(it.getData().getTaste().getQuestion_set().get(2).getQuestions());
                                break;
                            }
                        }
                    }
                    // Packaging sets follow the same size and type rules as taste but use the
                    // packaging setters. They run after all taste dispatching, so every taste
                    // setter call happens before any packaging setter call.
                    if ((!it.getData().getPackaging().getQuestion_set().isEmpty()) && it.getData().getPackaging().getQuestion_set().size() == 1) {
                        // The one-set packaging case. The type string picks
                        // setPackagingSingleSelectItems, setPackagingYesNoItems or
                        // setPackagingRatingItems.
                        switch (it.getData().getPackaging().getQuestion_set().get(0).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // Forwards only the questions of packaging set 0.
                                model.setPackagingSingleSelectItems(it.getData().getPackaging().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingYesNoItems(it.getData().getPackaging().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingRatingItems(it.getData().getPackaging().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                        }
                    }
                    // Two packaging sets, dispatched at index 0 and then index 1. The same setter
                    // can be called twice when both sets share a type.
                    if ((!it.getData().getPackaging().getQuestion_set().isEmpty()) && it.getData().getPackaging().getQuestion_set().size() == 2) {
                        // The first of two packaging sets.
                        switch (it.getData().getPackaging().getQuestion_set().get(0).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingSingleSelectItems(it.getData().getPackaging().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingYesNoItems(it.getData().getPackaging().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingRatingItems(it.getData().getPackaging().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                        }
                        // The second of two packaging sets. An unmatched type here leaves the
                        // result from index 0 as the only packaging call.
                        switch (it.getData().getPackaging().getQuestion_set().get(1).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingSingleSelectItems(it.getData().getPackaging().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingYesNoItems(it.getData().getPackaging().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingRatingItems(it.getData().getPackaging().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                        }
                    }
                    // Three packaging sets, dispatched at indexes 0, 1 and 2 in order.
                    if ((!it.getData().getPackaging().getQuestion_set().isEmpty()) && it.getData().getPackaging().getQuestion_set().size() == 3) {
                        // The first of three packaging sets.
                        switch (it.getData().getPackaging().getQuestion_set().get(0).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingSingleSelectItems(it.getData().getPackaging().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingYesNoItems(it.getData().getPackaging().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingRatingItems(it.getData().getPackaging().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                        }
                        // The second of three packaging sets.
                        switch (it.getData().getPackaging().getQuestion_set().get(1).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingSingleSelectItems(it.getData().getPackaging().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingYesNoItems(it.getData().getPackaging().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingRatingItems(it.getData().getPackaging().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                        }
                        // The third packaging set, the last packaging dispatch before the delivery
                        // category.
                        switch (it.getData().getPackaging().getQuestion_set().get(2).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingSingleSelectItems(it.getData().getPackaging().getQuestion_set().get(2).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingYesNoItems(it.getData().getPackaging().getQuestion_set().get(2).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setPackagingRatingItems(it.getData().getPackaging().getQuestion_set().get(2).getQuestions());
                                break;
                            }
                        }
                    }
                    // Delivery sets are dispatched last, with the same size and type rules, using
                    // the delivery setters. A response with one taste set, no packaging sets and
                    // two delivery sets makes one taste call and two delivery calls.
                    if ((!it.getData().getDelivery().getQuestion_set().isEmpty()) && it.getData().getDelivery().getQuestion_set().size() == 1) {
                        // The one-set delivery case. A null getDelivery or question set list would
                        // throw NullPointerException before the switch, as it would for taste and
                        // packaging.
                        switch (it.getData().getDelivery().getQuestion_set().get(0).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // Forwards only the questions of delivery set 0.
                                model.setDeliverySingleSelectItems(it.getData().getDelivery().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryYesNoItems(it.getData().getDelivery().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryRatingItems(it.getData().getDelivery().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                        }
                    }
                    // Two delivery sets, dispatched at index 0 and then index 1.
                    if ((!it.getData().getDelivery().getQuestion_set().isEmpty()) && it.getData().getDelivery().getQuestion_set().size() == 2) {
                        // The first of two delivery sets.
                        switch (it.getData().getDelivery().getQuestion_set().get(0).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliverySingleSelectItems(it.getData().getDelivery().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryYesNoItems(it.getData().getDelivery().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryRatingItems(it.getData().getDelivery().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                        }
                        // The second of two delivery sets.
                        switch (it.getData().getDelivery().getQuestion_set().get(1).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliverySingleSelectItems(it.getData().getDelivery().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryYesNoItems(it.getData().getDelivery().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryRatingItems(it.getData().getDelivery().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                        }
                    }
                    // Three delivery sets, dispatched at indexes 0, 1 and 2 in order.
                    if ((!it.getData().getDelivery().getQuestion_set().isEmpty()) && it.getData().getDelivery().getQuestion_set().size() == 3) {
                        // The first of three delivery sets.
                        switch (it.getData().getDelivery().getQuestion_set().get(0).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliverySingleSelectItems(it.getData().getDelivery().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryYesNoItems(it.getData().getDelivery().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryRatingItems(it.getData().getDelivery().getQuestion_set().get(0).getQuestions());
                                break;
                            }
                        }
                        // The second of three delivery sets.
                        switch (it.getData().getDelivery().getQuestion_set().get(1).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliverySingleSelectItems(it.getData().getDelivery().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryYesNoItems(it.getData().getDelivery().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryRatingItems(it.getData().getDelivery().getQuestion_set().get(1).getQuestions());
                                break;
                            }
                        }
                        // The third delivery set. This is the last question dispatch before the
                        // dialog is cancelled.
                        switch (it.getData().getDelivery().getQuestion_set().get(2).getQuestion_type()) {
                            case "single_select": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliverySingleSelectItems(it.getData().getDelivery().getQuestion_set().get(2).getQuestions());
                                break;
                            }
                            case "toggle": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryYesNoItems(it.getData().getDelivery().getQuestion_set().get(2).getQuestions());
                                break;
                            }
                            case "stars": {
                                FeedbackViewModel model = ratingFeedbackDetailFragment.viewModel;
                                if (model == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                model.setDeliveryRatingItems(it.getData().getDelivery().getQuestion_set().get(2).getQuestions());
                                break;
                            }
                        }
                    }
                } else {

                    // Failure path. It logs the fb02b event with the same code, name and label
                    // pattern and leaves the view model fields, subtitle and question items
                    // unchanged.
                    MainApplication application = MainApplication.appContext;
                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_fb02b);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_fb02b);
                    String eventLabel = androidx.activity.ActivityHelper.getString(R.string.event_name_fb02b);
                    FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
                    // Uses the same log format as the success path, so both outcomes show up under
                    // the FIREBASE_EVENTS tag.
                    Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
                }
                // Both branches reach this point, so the progress dialog closes whether or not the
                // response carried data. Because it comes after all the setters, an exception
                // thrown earlier skips this step.
                Dialog dialog = this.fragment.mProgressDialog;
                if (dialog != null) {
                    // cancel is followed by return, which ends onChanged before the default
                    // branch.
                    dialog.cancel();
                    return;
                } else {
                    // A null mProgressDialog throws UninitializedPropertyAccessException naming
                    // mProgressDialog instead of returning normally.
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                    throw null;
                }
            /* Feedback stages Detail ended */
            }

            // Every mode other than 0 comes here and treats the value as the submit trigger.
            default:
            {
                /* Submit Feedback API started */
                Boolean it = (Boolean) p0;
                int i = RatingFeedbackDetailFragment.DEFAULT_VALUE;
                // Throws NullPointerException naming this$0 when the fragment reference is null,
                // as in case 0.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null Boolean throws NullPointerException here. A false value skips the block
                // and returns without showing the dialog or submitting.
                Intrinsics.checkNotNull(it);
                if (it.booleanValue()) {
                    // The dialog must exist before submission. A null mProgressDialog throws
                    // before the dialog is shown, the text is read or the event is logged.
                    Dialog dialog = this.fragment.mProgressDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                        throw null;
                    }
                    // The dialog is shown before the submission starts. It is the same
                    // mProgressDialog that case 0 cancels when a feedback response arrives.
                    dialog.show();
                    // The view model is kept in a local variable, so the lambda below uses this
                    // exact instance even if the fragment's field is later reassigned.
                    FeedbackViewModel feedbackViewModel = this.fragment.viewModel;
                    if (feedbackViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The binding must be non-null. Its inputField text is converted to a String
                    // once here, and that String is what the coroutine receives.
                    RatingFeedbackDetailFragmentBinding orderSummaryBinding2 = this.fragment.getBinding();
                    Intrinsics.checkNotNull(orderSummaryBinding2);
                    String obj = orderSummaryBinding2.inputField.getText().toString();
                    // Checks the text under the name enteredSuggestion. Only null fails this
                    // check, so an empty string passes and a blank field is still submitted.
                    Intrinsics.checkNotNullParameter(obj, "enteredSuggestion");
                    MainApplication application = MainApplication.appContext;
                    // The submit event fb07 is logged before the launch, so it is recorded
                    // whatever happens to the submission afterwards.
                    String eventCode = androidx.activity.ActivityHelper.getString(R.string.event_code_fb07);
                    String eventName = androidx.activity.ActivityHelper.getString(R.string.event_name_fb07);
                    String eventLabel = androidx.activity.ActivityHelper.getString(R.string.event_name_fb07);
                    FirebaseEvents.logEvent(eventCode, eventName, "value", eventName, eventLabel);
                    Log.d("FIREBASE_EVENTS", "setEvent: ".concat(eventLabel));
                    // Launches in the view model's scope, so the work is tied to the view model
                    // rather than the fragment and is cancelled when the view model is cleared.
                    // The lambda ignores its scope argument and passes the view model, the
                    // suggestion text and the continuation to submitFeedbackCoroutine.
                    text.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(feedbackViewModel), null, null,
                            (scope, continuation) -> SubmitFeedbackCoroutineKt.submitFeedbackCoroutine(feedbackViewModel, obj, continuation), 3);
                    // Returns straight after the launch. The observer does not wait for the
                    // submission to finish, and the dialog stays shown until something cancels it.
                    return;
                }
                // The false case returns here and does nothing.
                return;
            /* Submit Feedback API ended */
            }
        }
    }
}
