/*
 * Shows a bottom-sheet feedback dialog for one booking. onCreateView inflates a root holding four
 * sub-layouts: a rating bar, a list of low-rating reasons, a store-rating prompt and a pager of
 * common questions. It binds them and wires their listeners and view-model observers. A rating
 * change goes to FeedbackRatingRunnable after a short delay, tapping a reason records its qid, and
 * the submit button sends rating, qid and booking id through a coroutine on the view model's
 * scope. The reply message arrives through LiveData in MessageHandler, which may toast it and
 * close the sheet. The bindings and lists are fields shared by the creation code, the listeners
 * and the observers.
 */
package app.adapters;

import app.binding.ContainerBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ReferralLayoutBinding;
import app.viewmodel.FeedbackViewModel;
import app.viewmodel.UpdateFeedbackCoroutine;
import app.session.SystemPreferences;
import app.click.ClickHandler;
import app.listeners.ClickDispatcher2;
import app.dialog.ItemSelectionHelper;
import text.CoroutineLauncher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.CommonFeedbackQuestion;
import com.telsanor.barbeque.model.FeedbackReason;
import com.telsanor.barbeque.model.FeedbackUpdateRequest;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Acts as its own listener for rating changes and for taps on the rating layout's skip text and on
 * the submit, okay and not-now buttons, so these all come back into onRatingChanged or onClick.
 */
public final class FeedbackBottomSheet extends BottomSheetDialogFragment implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    /**
     * Top-level binding for the whole sheet, built once in onCreateView; the four sub-binding
     * fields below are read back out of it.
     */
    public ActionButtonBinding binding;
    /**
     * Binding of the rating layout. Because of the constructor order used in onCreateView, its
     * sixthView is the RatingBar and its seventhView is the skip text.
     */
    public ContainerBinding ratingBinding;
    /**
     * Binding of the low-rating layout, holding the reason list and the submit button that the
     * reason-selection listener makes visible.
     */
    public RecyclerBinding lowRatingBinding;
    /**
     * Binding of the store-rating prompt, whose okay and not-now buttons are told apart by id in
     * onClick.
     */
    public ReferralLayoutBinding playStoreBinding;
    public FirebaseAnalytics firebaseAnalytics;
    public SystemPreferences systemSharedPreference;
    /**
     * Obtained through ViewModelProvider for this fragment. It supplies the question, reason and
     * message LiveData and the scope on which submitFeedback launches its coroutine.
     */
    public FeedbackViewModel feedbackViewModel;
    /**
     * Question pager taken from the common-questions binding's secondView; it is null only if that
     * binding slot is null.
     */
    public ViewPager feedbackPager;

    /**
     * Handed by reference, not copied, to commonFeedbackAdapter, so the adapter pages over
     * whatever this list holds.
     */
    public ArrayList<CommonFeedbackQuestion> commonFeedbackQuestions = new ArrayList<>();
    /**
     * Handed by reference to reasonAdapter. The selection listener flips each entry's selected
     * flag here and reads the chosen entry's qid from it.
     */
    public ArrayList<FeedbackReason> feedbackReasons = new ArrayList<>();
    /**
     * Filled from the BookingId argument and empty by default. submitFeedback sends an empty
     * string in place of null.
     */
    public String bookingId="";
    /**
     * Star value sent in the update request and compared with 3 in MessageHandler; it defaults to
     * 0.
     */
    public int rating;
    public FeedbackQuestionPagerAdapter commonFeedbackAdapter;
    public FeedbackReasonAdapter reasonAdapter;
    public RecyclerView reasonRecyclerView;
    /**
     * Qid of the reason tapped last. It is null until a reason is picked and goes into the request
     * as is, so a submission with no pick sends null.
     */
    public Integer selectedQid;
    /**
     * Skip and next/done views of the common-questions layout. Each gets its own click object in
     * onCreateView instead of going through onClick.
     */
    public TextView skipButton;
    public TextView nextButton;

    /**
     * BottomSheetDialogFragment builds its dialog with the theme returned here.
     */
    @Override
    public int getTheme() {
        return com.telsanor.barbeque.R.style.BaseBottomSheetDialog;
    }

    /**
     * Reports a screen view every time the sheet resumes. The screen name comes from a string
     * resource and the screen class is this class's simple name.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The analytics instance is fetched from the application object on each resume and cached
        // in the field before use.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(MainApplication.Companion.getInstance());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        firebaseAnalytics = instance;
        FragmentActivity activity = getActivity();
        // Skipped when the fragment has no activity, because setCurrentScreen needs one.
        if (activity != null) {
            FirebaseAnalytics analytics = firebaseAnalytics;
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            String firebaseValue = getString(com.telsanor.barbeque.R.string.firebabse_feedback_screen_name);
            analytics.setCurrentScreen(activity, firebaseValue, FeedbackBottomSheet.class.getSimpleName());
        }
    }

    /**
     * Prepares the preferences wrapper that the okay branch of onClick later writes through.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL keeps the standard dialog frame and applies the given theme resource as the
        // style.
        setStyle(STYLE_NORMAL, com.telsanor.barbeque.R.style.AppBottomSheetDialogTheme);
        Context context = getContext();
        SystemPreferences systemPrefs = context != null ? new SystemPreferences(context) : null;
        // If the fragment has no context, checkNotNull throws a NullPointerException here and the
        // field is never set.
        Intrinsics.checkNotNull(systemPrefs);
        systemSharedPreference = systemPrefs;
    }

    /**
     * Looks up every required child of the inflated root and combines them into bindings, then
     * reads the booking id, creates the view model, sets up both adapters, observers and
     * listeners, and returns the root. The lookups are nested, so the first missing view ends the
     * chain with a NullPointerException naming that view's resource id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned root itself.
        View root = inflater.inflate(com.telsanor.barbeque.R.layout.feedback_layout, container, false);
        View commonFeedbackView = ViewBindings.findChildViewById(root, com.telsanor.barbeque.R.id.common_feedback_layout);
        if (commonFeedbackView != null) {
            // Before each child lookup, id is set to that child's id, so when a lookup returns
            // null and the nested ifs fall through, the throw names that child. For example, if
            // helpUsThumbs is missing, id still holds helpUsThumbs when control reaches the throw
            // after the common-layout checks.
            int id = com.telsanor.barbeque.R.id.common_feedback_view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(commonFeedbackView, com.telsanor.barbeque.R.id.common_feedback_view_pager);
            if (viewPager != null) {
                id = com.telsanor.barbeque.R.id.headerview;
                View headerView = ViewBindings.findChildViewById(commonFeedbackView, com.telsanor.barbeque.R.id.headerview);
                if (headerView != null) {
                    id = com.telsanor.barbeque.R.id.helpUsText;
                    TextView textView = ViewBindings.findChildViewById(commonFeedbackView, com.telsanor.barbeque.R.id.helpUsText);
                    if (textView != null) {
                        id = com.telsanor.barbeque.R.id.helpUsThumbs;
                        ImageView imageView = ViewBindings.findChildViewById(commonFeedbackView, com.telsanor.barbeque.R.id.helpUsThumbs);
                        if (imageView != null) {
                            id = com.telsanor.barbeque.R.id.next_done_btn;
                            TextView textView2 = ViewBindings.findChildViewById(commonFeedbackView, com.telsanor.barbeque.R.id.next_done_btn);
                            if (textView2 != null) {
                                id = com.telsanor.barbeque.R.id.skipFeedback;
                                TextView textView3 = ViewBindings.findChildViewById(commonFeedbackView, com.telsanor.barbeque.R.id.skipFeedback);
                                if (textView3 != null) {
                                    // Binds the common-questions layout. From the argument order,
                                    // secondView is the pager, sixthView the next/done text and
                                    // seventhView the skip text, which is how they are read back
                                    // further down.
                                    ContainerBinding containerBinding = new ContainerBinding((ConstraintLayout) commonFeedbackView, viewPager, headerView, textView, imageView, textView2, textView3);
                                    View lowRatingView = ViewBindings.findChildViewById(root, com.telsanor.barbeque.R.id.feedback_low_rating_layout);
                                    if (lowRatingView != null) {
                                        id = com.telsanor.barbeque.R.id.feedbackImproveText;
                                        // This child and the thumbs image, header and thanks text
                                        // checked after it only have to exist; none of them is
                                        // kept in the low-rating binding.
                                        if ((TextView) ViewBindings.findChildViewById(lowRatingView, com.telsanor.barbeque.R.id.feedbackImproveText) != null) {
                                            id = com.telsanor.barbeque.R.id.feedback_reason;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(lowRatingView, com.telsanor.barbeque.R.id.feedback_reason);
                                            if (recyclerView != null) {
                                                id = com.telsanor.barbeque.R.id.feedback_reason_submit;
                                                AppCompatButton appCompatButton = ViewBindings.findChildViewById(lowRatingView, com.telsanor.barbeque.R.id.feedback_reason_submit);
                                                if (appCompatButton != null) {
                                                    id = com.telsanor.barbeque.R.id.feedbackThumbs;
                                                    if ((ImageView) ViewBindings.findChildViewById(lowRatingView, com.telsanor.barbeque.R.id.feedbackThumbs) != null) {
                                                        id = com.telsanor.barbeque.R.id.headerview;
                                                        if (ViewBindings.findChildViewById(lowRatingView, com.telsanor.barbeque.R.id.headerview) != null) {
                                                            id = com.telsanor.barbeque.R.id.thanksFeedbackText;
                                                            if ((TextView) ViewBindings.findChildViewById(lowRatingView, com.telsanor.barbeque.R.id.thanksFeedbackText) != null) {
                                                                // The low-rating binding keeps only the layout, its
                                                                // reason list and its submit button.
                                                                RecyclerBinding recyclerBinding = new RecyclerBinding((ConstraintLayout) lowRatingView, recyclerView, appCompatButton);
                                                                View playStoreView = ViewBindings.findChildViewById(root, com.telsanor.barbeque.R.id.feedback_rate_on_playstore_layout);
                                                                if (playStoreView != null) {
                                                                    id = com.telsanor.barbeque.R.id.feedback_not_now;
                                                                    AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(playStoreView, com.telsanor.barbeque.R.id.feedback_not_now);
                                                                    if (appCompatButton2 != null) {
                                                                        id = com.telsanor.barbeque.R.id.feedback_okay;
                                                                        AppCompatButton appCompatButton3 = ViewBindings.findChildViewById(playStoreView, com.telsanor.barbeque.R.id.feedback_okay);
                                                                        if (appCompatButton3 != null) {
                                                                            id = com.telsanor.barbeque.R.id.feedbackThanksText;
                                                                            TextView textView4 = ViewBindings.findChildViewById(playStoreView, com.telsanor.barbeque.R.id.feedbackThanksText);
                                                                            if (textView4 != null) {
                                                                                id = com.telsanor.barbeque.R.id.feedbackThanksThumbs;
                                                                                ImageView imageView2 = ViewBindings.findChildViewById(playStoreView, com.telsanor.barbeque.R.id.feedbackThanksThumbs);
                                                                                if (imageView2 != null) {
                                                                                    id = com.telsanor.barbeque.R.id.headerview;
                                                                                    View playStoreHeader = ViewBindings.findChildViewById(playStoreView, com.telsanor.barbeque.R.id.headerview);
                                                                                    if (playStoreHeader != null) {
                                                                                        id = com.telsanor.barbeque.R.id.rateOnStore;
                                                                                        TextView textView5 = ViewBindings.findChildViewById(playStoreView, com.telsanor.barbeque.R.id.rateOnStore);
                                                                                        if (textView5 != null) {
                                                                                            // Binds the store-rating prompt with the not-now
                                                                                            // button before the okay button. onClick later tells
                                                                                            // the two apart by view id.
                                                                                            ReferralLayoutBinding referralLayoutBinding = new ReferralLayoutBinding((ConstraintLayout) playStoreView, appCompatButton2, appCompatButton3, textView4, imageView2, playStoreHeader, textView5);
                                                                                            View ratingView = ViewBindings.findChildViewById(root, com.telsanor.barbeque.R.id.feedback_rating_layout);
                                                                                            if (ratingView != null) {
                                                                                                id = com.telsanor.barbeque.R.id.headerview;
                                                                                                View ratingHeader = ViewBindings.findChildViewById(ratingView, com.telsanor.barbeque.R.id.headerview);
                                                                                                if (ratingHeader != null) {
                                                                                                    id = com.telsanor.barbeque.R.id.helpUsText;
                                                                                                    TextView textView6 = ViewBindings.findChildViewById(ratingView, com.telsanor.barbeque.R.id.helpUsText);
                                                                                                    if (textView6 != null) {
                                                                                                        id = com.telsanor.barbeque.R.id.helpUsThumbs;
                                                                                                        ImageView imageView3 = ViewBindings.findChildViewById(ratingView, com.telsanor.barbeque.R.id.helpUsThumbs);
                                                                                                        if (imageView3 != null) {
                                                                                                            id = com.telsanor.barbeque.R.id.rateText;
                                                                                                            TextView textView7 = ViewBindings.findChildViewById(ratingView, com.telsanor.barbeque.R.id.rateText);
                                                                                                            if (textView7 != null) {
                                                                                                                id = com.telsanor.barbeque.R.id.ratingBar;
                                                                                                                RatingBar ratingBar = ViewBindings.findChildViewById(ratingView, com.telsanor.barbeque.R.id.ratingBar);
                                                                                                                if (ratingBar != null) {
                                                                                                                    id = com.telsanor.barbeque.R.id.skipFeedback;
                                                                                                                    TextView textView8 = ViewBindings.findChildViewById(ratingView, com.telsanor.barbeque.R.id.skipFeedback);
                                                                                                                    if (textView8 != null) {
                                                                                                                        // The argument order differs from the common
                                                                                                                        // binding: here the RatingBar lands in sixthView and
                                                                                                                        // the skip text in seventhView, which the casts in
                                                                                                                        // the listener wiring below rely on.
                                                                                                                        ContainerBinding containerBinding4 = new ContainerBinding((ConstraintLayout) ratingView, ratingHeader, textView6, imageView3, textView7, ratingBar, textView8);
                                                                                                                        // Wraps the four sub-bindings under the
                                                                                                                        // RelativeLayout root, and they are read back out of
                                                                                                                        // it right after.
                                                                                                                        binding = new ActionButtonBinding((RelativeLayout) root, containerBinding, recyclerBinding, referralLayoutBinding, containerBinding4, 0);
                                                                                                                        Bundle arguments = getArguments();
                                                                                                                        // Without arguments, bookingId keeps its empty
                                                                                                                        // default. A bundle that lacks the key also yields
                                                                                                                        // an empty string through the default passed to
                                                                                                                        // getString.
                                                                                                                        if (arguments != null) {
                                                                                                                            Bundle bundle = getArguments();
                                                                                                                            bookingId = bundle != null ? bundle.getString("BookingId","") : null;
                                                                                                                        }
                                                                                                                        // ViewModelProvider(this) scopes the view model to
                                                                                                                        // this fragment, so it outlives configuration
                                                                                                                        // changes for as long as the fragment does.
                                                                                                                        feedbackViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
                                                                                                                        ActionButtonBinding actionButtonBinding = binding;
                                                                                                                        Intrinsics.checkNotNull(actionButtonBinding);
                                                                                                                        // Each sub-binding is read back from the combined
                                                                                                                        // binding and cast to its concrete type.
                                                                                                                        // checkNotNull throws a NullPointerException if
                                                                                                                        // binding were null.
                                                                                                                        ratingBinding = (ContainerBinding) actionButtonBinding.ratingBinding;
                                                                                                                        ActionButtonBinding actionButtonBinding2 = binding;
                                                                                                                        Intrinsics.checkNotNull(actionButtonBinding2);
                                                                                                                        lowRatingBinding = (RecyclerBinding) actionButtonBinding2.lowRatingBinding;
                                                                                                                        ActionButtonBinding actionButtonBinding3 = binding;
                                                                                                                        Intrinsics.checkNotNull(actionButtonBinding3);
                                                                                                                        playStoreBinding = (ReferralLayoutBinding) actionButtonBinding3.playStoreBinding;
                                                                                                                        ActionButtonBinding actionButtonBinding4 = binding;
                                                                                                                        Intrinsics.checkNotNull(actionButtonBinding4);
                                                                                                                        // The common-questions pieces are pulled out one at
                                                                                                                        // a time, and each one stays null if the binding is
                                                                                                                        // null.
                                                                                                                        ContainerBinding containerBinding5 = (ContainerBinding) actionButtonBinding4.commonFeedbackBinding;
                                                                                                                        feedbackPager = containerBinding5 != null ? (ViewPager) containerBinding5.secondView : null;
                                                                                                                        skipButton = containerBinding5 != null ? (TextView) containerBinding5.seventhView : null;
                                                                                                                        nextButton = containerBinding5 != null ? (TextView) containerBinding5.sixthView : null;
                                                                                                                        FeedbackViewModel feedbackViewModel2 = feedbackViewModel;
                                                                                                                        if (feedbackViewModel2 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("feedbackViewModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        LiveData liveData = feedbackViewModel2.feedbackQuestions;
                                                                                                                        FeedbackQuestionsObserver feedbackQuestionsObserver = new FeedbackQuestionsObserver(this);
                                                                                                                        // Question updates go to FeedbackQuestionsObserver,
                                                                                                                        // wrapped so that LiveData accepts it. With the
                                                                                                                        // fragment as lifecycle owner, updates are delivered
                                                                                                                        // only while the fragment is at least started.
                                                                                                                        liveData.observe(this, new FeedbackLiveDataObserver(feedbackQuestionsObserver));
                                                                                                                        ArrayList<CommonFeedbackQuestion> arrayList = commonFeedbackQuestions;
                                                                                                                        Intrinsics.checkNotNullParameter(arrayList, "commonFeedbackList");
                                                                                                                        // The adapter receives the same list object as
                                                                                                                        // commonFeedbackQuestions, so it reads whatever that
                                                                                                                        // field holds whenever it builds a page.
                                                                                                                        FeedbackQuestionPagerAdapter feedbackQuestionPagerAdapter = new FeedbackQuestionPagerAdapter();
                                                                                                                        feedbackQuestionPagerAdapter.questions = arrayList;
                                                                                                                        commonFeedbackAdapter = feedbackQuestionPagerAdapter;
                                                                                                                        ViewPager feedbackPager2 = feedbackPager;
                                                                                                                        if (feedbackPager2 != null) {
                                                                                                                            feedbackPager2.setAdapter(feedbackQuestionPagerAdapter);
                                                                                                                        }
                                                                                                                        ViewPager feedbackPager3 = feedbackPager;
                                                                                                                        if (feedbackPager3 != null) {
                                                                                                                            // While a fake drag is in progress, ViewPager
                                                                                                                            // swallows real touch drags, so question pages
                                                                                                                            // change only from code.
                                                                                                                            feedbackPager3.beginFakeDrag();
                                                                                                                        }
                                                                                                                        View view = skipButton;
                                                                                                                        if (view != null) {
                                                                                                                            // The skip and next views of the common layout get
                                                                                                                            // their own click objects, each built with this
                                                                                                                            // fragment and a fixed number, rather than using
                                                                                                                            // this class's onClick.
                                                                                                                            view.setOnClickListener(new ClickHandler(this, 6));
                                                                                                                        }
                                                                                                                        View view2 = nextButton;
                                                                                                                        if (view2 != null) {
                                                                                                                            view2.setOnClickListener(new ClickDispatcher2(this, 5));
                                                                                                                        }
                                                                                                                        ActionButtonBinding actionButtonBinding5 = binding;
                                                                                                                        Intrinsics.checkNotNull(actionButtonBinding5);
                                                                                                                        // The reason list comes from the low-rating binding
                                                                                                                        // and is the view that receives the layout manager,
                                                                                                                        // the adapter and the touch helper below.
                                                                                                                        reasonRecyclerView = ((RecyclerBinding) actionButtonBinding5.lowRatingBinding).recyclerView;
                                                                                                                        ContainerBinding containerBinding6 = ratingBinding;
                                                                                                                        Intrinsics.checkNotNull(containerBinding6);
                                                                                                                        ((RatingBar) containerBinding6.sixthView).setOnRatingBarChangeListener(this);
                                                                                                                        ContainerBinding containerBinding7 = ratingBinding;
                                                                                                                        Intrinsics.checkNotNull(containerBinding7);
                                                                                                                        ((TextView) containerBinding7.seventhView).setOnClickListener(this);
                                                                                                                        RecyclerBinding recyclerBinding2 = lowRatingBinding;
                                                                                                                        Intrinsics.checkNotNull(recyclerBinding2);
                                                                                                                        recyclerBinding2.button.setOnClickListener(this);
                                                                                                                        ReferralLayoutBinding referralLayoutBinding2 = playStoreBinding;
                                                                                                                        Intrinsics.checkNotNull(referralLayoutBinding2);
                                                                                                                        referralLayoutBinding2.okayButton.setOnClickListener(this);
                                                                                                                        ReferralLayoutBinding referralLayoutBinding3 = playStoreBinding;
                                                                                                                        Intrinsics.checkNotNull(referralLayoutBinding3);
                                                                                                                        referralLayoutBinding3.notNowButton.setOnClickListener(this);
                                                                                                                        Context appContext = MainApplication.Companion.getInstance();
                                                                                                                        // A LinearLayoutManager with default settings lists
                                                                                                                        // the reasons vertically.
                                                                                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
                                                                                                                        RecyclerView recyclerView2 = reasonRecyclerView;
                                                                                                                        if (recyclerView2 != null) {
                                                                                                                            recyclerView2.setLayoutManager(linearLayoutManager);
                                                                                                                        }
                                                                                                                        FeedbackViewModel feedbackViewModel3 = feedbackViewModel;
                                                                                                                        if (feedbackViewModel3 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("feedbackViewModel");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        LiveData reasonsLiveData = feedbackViewModel3.feedbackReasons;
                                                                                                                        FeedbackReasonsObserver feedbackReasonsObserver = new FeedbackReasonsObserver(this);
                                                                                                                        // Reason updates go through the same LiveData
                                                                                                                        // wrapper as the questions, but to
                                                                                                                        // FeedbackReasonsObserver.
                                                                                                                        reasonsLiveData.observe(this, new FeedbackLiveDataObserver(feedbackReasonsObserver));
                                                                                                                        ArrayList<FeedbackReason> arrayList2 = feedbackReasons;
                                                                                                                        Intrinsics.checkNotNullParameter(arrayList2, "feedbackReasonList");
                                                                                                                        FeedbackReasonAdapter feedbackReasonAdapter = new FeedbackReasonAdapter();
                                                                                                                        // The adapter shares the feedbackReasons list by
                                                                                                                        // reference, so selection flags set by the listener
                                                                                                                        // appear when the adapter is refreshed.
                                                                                                                        feedbackReasonAdapter.reasons = arrayList2;
                                                                                                                        reasonAdapter = feedbackReasonAdapter;
                                                                                                                        RecyclerView recyclerView3 = reasonRecyclerView;
                                                                                                                        if (recyclerView3 != null) {
                                                                                                                            recyclerView3.setAdapter(feedbackReasonAdapter);
                                                                                                                        }
                                                                                                                        RecyclerView recyclerView4 = reasonRecyclerView;
                                                                                                                        if (recyclerView4 != null) {
                                                                                                                            MainApplication appContext2 = MainApplication.Companion.getInstance();
                                                                                                                            RecyclerView recyclerView5 = reasonRecyclerView;
                                                                                                                            Intrinsics.checkNotNull(recyclerView5);
                                                                                                                            // Handles a tap on a reason row. It reveals the
                                                                                                                            // submit button, marks only the tapped entry as
                                                                                                                            // selected, redraws the list and stores that entry's
                                                                                                                            // qid. With three reasons and a tap at position 1,
                                                                                                                            // entries 0 and 2 are cleared, entry 1 is set, and
                                                                                                                            // selectedQid becomes entry 1's qid.
                                                                                                                            ItemSelectionHelper.OnItemSelectedListener onItemSelectedListener = new ItemSelectionHelper.OnItemSelectedListener() {
                                                                                                                                @Override
                                                                                                                                public final void onItemSelected(View view,int position) {
                                                                                                                                    RecyclerBinding recyclerBinding1= lowRatingBinding;
                                                                                                                                    View buttonElvis;
                                                                                                                                    if(recyclerBinding1!=null){
                                                                                                                                        buttonElvis=recyclerBinding1.button;
                                                                                                                                    }else{
                                                                                                                                        buttonElvis=null;
                                                                                                                                    }
                                                                                                                                    // The submit button is made visible on every
                                                                                                                                    // selection; if it is already visible, this has no
                                                                                                                                    // effect.
                                                                                                                                    if(buttonElvis!=null){
                                                                                                                                        buttonElvis.setVisibility(View.VISIBLE);
                                                                                                                                    }
                                                                                                                                    // Every entry other than the tapped one is cleared,
                                                                                                                                    // so at most one reason is marked at a time.
                                                                                                                                    for (int index = 0; index < feedbackReasons.size(); index++) {
                                                                                                                                        if(position==index){
                                                                                                                                            feedbackReasons.get(index).setSelected(true);
                                                                                                                                        }
                                                                                                                                        else{
                                                                                                                                            feedbackReasons.get(index).setSelected(false);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    FeedbackReasonAdapter adapter = reasonAdapter;
                                                                                                                                    if (adapter != null) {
                                                                                                                                        // notifyDataSetChanged redraws all rows because both
                                                                                                                                        // the old and the new selection may have changed.
                                                                                                                                        adapter.notifyDataSetChanged();
                                                                                                                                    }
                                                                                                                                    // position is used directly as an index, so it must
                                                                                                                                    // lie within feedbackReasons. A null qid makes
                                                                                                                                    // checkNotNull throw a NullPointerException, and
                                                                                                                                    // selectedQid keeps its previous value.
                                                                                                                                    Integer qid=feedbackReasons.get(position).getQid();
                                                                                                                                    Intrinsics.checkNotNull(qid);
                                                                                                                                    selectedQid=qid;
                                                                                                                                }

                                                                                                                                // Clearing the selection changes nothing: the flags,
                                                                                                                                // the submit button's visibility and selectedQid
                                                                                                                                // keep their last values.
                                                                                                                                @Override
                                                                                                                                public final void onSelectionCleared() {
                                                                                                                                }
                                                                                                                            };
                                                                                                                            // Added as an item touch listener, the helper sees
                                                                                                                            // touches on the reason list and reports selections
                                                                                                                            // to the listener above.
                                                                                                                            ItemSelectionHelper itemSelectionHelper = new ItemSelectionHelper(appContext2, recyclerView5, onItemSelectedListener);
                                                                                                                            recyclerView4.addOnItemTouchListener(itemSelectionHelper);
                                                                                                                        }
                                                                                                                        ActionButtonBinding actionButtonBinding6 = binding;
                                                                                                                        Intrinsics.checkNotNull(actionButtonBinding6);
                                                                                                                        // The returned view is the RelativeLayout root of
                                                                                                                        // the combined binding, the same view that was
                                                                                                                        // inflated above.
                                                                                                                        RelativeLayout root2 = (RelativeLayout) actionButtonBinding6.root;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                                                                                                        return root2;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when a child of the rating layout is
                                                                                                // missing; id names the first one not found.
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(ratingView.getResources().getResourceName(id)));
                                                                                            }
                                                                                            // Reached when the rating layout itself is absent
                                                                                            // from the root, before any of its children are
                                                                                            // checked.
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.telsanor.barbeque.R.id.feedback_rating_layout)));
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached when a child of the store-rating prompt is
                                                                    // missing; id names the first one not found.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(playStoreView.getResources().getResourceName(id)));
                                                                }
                                                                // Reached when the store-rating prompt itself is
                                                                // absent from the root.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.telsanor.barbeque.R.id.feedback_rate_on_playstore_layout)));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when a child of the low-rating layout is
                                        // missing; id names the first one not found.
                                        throw new NullPointerException("Missing required view with ID: ".concat(lowRatingView.getResources().getResourceName(id)));
                                    }
                                    // Reached when the low-rating layout itself is absent from the
                                    // root.
                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.telsanor.barbeque.R.id.feedback_low_rating_layout)));
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a child of the common-questions layout is missing; id was set to the
            // pager's id first, so a missing pager is reported correctly.
            throw new NullPointerException("Missing required view with ID: ".concat(commonFeedbackView.getResources().getResourceName(id)));
        }
        // Reached when the common-questions layout is absent, before any other lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(com.telsanor.barbeque.R.id.common_feedback_layout)));
    }

    /**
     * Hands every rating change to FeedbackRatingRunnable, together with this fragment and the new
     * value, 250 ms later. fromUser is ignored, so changes made from code are handled too. Each
     * change posts its own runnable and earlier ones are not removed, so two changes within 250 ms
     * run two runnables in order.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar,float ratingValue,boolean fromUser) {
        // A Handler on the main looper makes the runnable run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new FeedbackRatingRunnable(this,ratingValue), 250L);
    }

    /**
     * Dispatches on the tapped view's id. Skip closes the sheet, the reason submit button sends
     * the feedback, okay records the store check and opens the store page, and not-now closes the
     * sheet. A null view or any other id falls through every branch and does nothing.
     */
    @Override
    public void onClick(View view) {
        // A null view gives a null id, which every comparison below treats as no match.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        boolean isSkip = false;
        if (valueOf != null && valueOf.intValue() == com.telsanor.barbeque.R.id.skipFeedback) {
            isSkip = true;
        }
        if (isSkip) {
            dismiss();
        } else {
            boolean isSubmit = valueOf != null && valueOf.intValue() == com.telsanor.barbeque.R.id.feedback_reason_submit;
            if (isSubmit) {
                submitFeedback();
            } else {
                int okayId = com.telsanor.barbeque.R.id.feedback_okay;
                if (valueOf != null && valueOf.intValue() == okayId) {
                    SystemPreferences systemPreferences = systemSharedPreference;
                    if (systemPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("systemSharedPreference");
                        throw null;
                    }
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the flag can be read immediately after this line.
                    SharedPreferences sharedPreferences = systemPreferences.prefs;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                    edit.putBoolean("google_play_store_checked", true);
                    edit.apply();
                    // The store URL is the string resource's prefix followed directly by the
                    // application's package name, with nothing added in between.
                    String storeLinkPrefix = getString(com.telsanor.barbeque.R.string.play_store_link);
                    String playStoreUrl = storeLinkPrefix + MainApplication.Companion.getInstance().getPackageName();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(playStoreUrl));
                    // If no activity can handle the VIEW intent, startActivity throws
                    // ActivityNotFoundException and dismiss below is not reached.
                    startActivity(intent);
                    dismiss();
                } else if (valueOf != null && valueOf.intValue() == com.telsanor.barbeque.R.id.feedback_not_now) {
                    dismiss();
                }
            }
        }
    }

    /**
     * Sends the current rating, the selected reason's qid and the booking id as one update
     * request, then watches the view model's message LiveData for the reply. The reply is handled
     * in MessageHandler.
     */
    public final void submitFeedback() {
        FeedbackViewModel feedbackViewModel2 = feedbackViewModel;
        if (feedbackViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackViewModel");
            throw null;
        }
        int currentRating = rating;
        Integer num=selectedQid;
        String str=bookingId;
        // A null booking id is sent as an empty string, so the request always carries a non-null
        // string.
        if(str==null)
        {
            str="";
        }
        FeedbackUpdateRequest feedbackUpdateRequest=new FeedbackUpdateRequest(currentRating,num,str);
        UpdateFeedbackCoroutine updateFeedbackCoroutine = new UpdateFeedbackCoroutine(feedbackUpdateRequest,feedbackViewModel2,null);
        // The request runs as UpdateFeedbackCoroutine launched on the view model's scope. The
        // observer is attached afterwards, but LiveData hands a newly active observer its latest
        // value, so a message posted in between still arrives.
        CoroutineLauncher.launch(feedbackViewModel2.scope, null, null, updateFeedbackCoroutine, 3);
        FeedbackViewModel feedbackViewModel3 = feedbackViewModel;
        if (feedbackViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("feedbackViewModel");
            throw null;
        }
        LiveData liveData = feedbackViewModel3.feedbackMessage;
        MessageHandler messageHandler = new MessageHandler();
        // Each call attaches another MessageHandler. If feedbackMessage already holds a value,
        // including one from an earlier submission, the new handler receives it once active.
        liveData.observe(this, new FeedbackLiveDataObserver(messageHandler));
    }

    /**
     * Kotlin one-argument function that reacts to the feedback message. It shows a toast for any
     * message other than the server-error text and closes the sheet when the rating is 3 or below.
     * With rating 4, a reply message is toasted and the sheet stays open; with rating 2, it is
     * toasted and the sheet closes.
     */
    private final class MessageHandler extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object obj) {
            String message = (String) obj;
            // areEqual compares with equals and accepts null, so only a message equal to the
            // server-error resource text skips the toast.
            if (!Intrinsics.areEqual(message, getString(com.telsanor.barbeque.R.string.server_error_promotions))) {
                // getActivity may be null if the fragment has
                // already been detached.
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
            // The dismissal depends only on rating, so it happens even when the server-error
            // message suppressed the toast.
            if(rating<=3)
            {
                dismiss();
            }
            return Unit.INSTANCE;
        }

        public MessageHandler() {
            // super(1) declares the lambda's arity as one argument, matching Function1.
            super(1);
        }
    }
}
