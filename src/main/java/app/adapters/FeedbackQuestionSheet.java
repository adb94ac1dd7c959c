/*
 * Bottom sheet that lists feedback questions in a RecyclerView. The host must call setQuestions
 * and setSelectListener before the view is created, because onViewCreated null-checks both and
 * passes them into a new FeedbackAdapter. onCreateView inflates the binding and caps the sheet's
 * layout at half the screen height. onViewCreated then gets a FeedbackViewModel for this fragment,
 * attaches the adapter and registers the sheet as the adapter's sheet listener.
 */
package app.adapters;

import app.databinding.FragmentFeedbackQuestionBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.FeedBackQuestionMaster;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackQuestionSheet extends BottomSheetDialogFragment implements FeedbackSheetListener {

    /**
     * Set in onCreateView. Reading it before then throws the uninitialised-property exception seen
     * in onViewCreated.
     */
    public FragmentFeedbackQuestionBinding binding;
    public FeedbackViewModel viewModel;
    /**
     * Must be set before onViewCreated; a null list fails the not-null check there and throws.
     */
    public ArrayList<FeedBackQuestionMaster> questions;
    public FeedbackQuestionCallback selectListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout constraintLayout;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentFeedbackQuestionBinding inflatedBinding = FragmentFeedbackQuestionBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        // The fragment's own view does not exist yet here, so the layout is looked up in the inflated root.
        View view = inflatedBinding.getRoot();
        if (view != null) {
            constraintLayout = (ConstraintLayout) view.findViewById(R.id.constrainlayout);
        } else {
            constraintLayout = null;
        }
        // Limits the sheet to half of the screen height.
        if (constraintLayout != null) constraintLayout.setMaxHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.5));
        return inflatedBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The provider keys the model to this fragment. Creating it runs FeedbackViewModel's
        // constructor, which passes the rating and question fetch coroutines to ua.b_2.j0.
        this.viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        FragmentFeedbackQuestionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        // Lets the list take part in nested scrolling inside the sheet.
        recyclerView.setNestedScrollingEnabled(true);
        FeedbackViewModel feedbackViewModel = this.viewModel;
        if (feedbackViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ArrayList<FeedBackQuestionMaster> questionList = this.questions;
        Intrinsics.checkNotNullParameter(questionList, "list");
        FeedbackQuestionCallback feedbackQuestionCallback = this.selectListener;
        Intrinsics.checkNotNullParameter(feedbackQuestionCallback, "selectListner");
        FeedbackAdapter feedbackAdapter = new FeedbackAdapter();
        feedbackAdapter.questions = questionList;
        feedbackAdapter.callback = feedbackQuestionCallback;
        Intrinsics.checkNotNullParameter(questionList, "list");
        feedbackAdapter.questions = questionList;
        recyclerView.setAdapter(feedbackAdapter);
        // The sheet becomes the adapter's FeedbackSheetListener, so selection changes reported by
        // the adapter call back into onSelectionChanged.
        feedbackAdapter.sheetListener = this;
    }

    @Override
    public final void onSelectionChanged() {
    }

    /**
     * The same list object is handed to the adapter, so later changes to it are seen by the
     * adapter as well.
     */
    public final void setQuestions(ArrayList<FeedBackQuestionMaster> questions) {
        this.questions = questions;
    }

    public final void setSelectListener(FeedbackQuestionCallback selectListener) {
        this.selectListener = selectListener;
    }
}
