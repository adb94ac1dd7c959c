/*
 * Shows feedback questions as toggle rows and sends each answer to the feedback view model as
 * "Yes" or "No". The checked state lives on each QuestionX in feedbackQuestions: binding reads it
 * to pick the background, and a tap flips it, reports the new answer and repaints that row's
 * background at once. The holder is an inner class so its handlers reach the adapter's current
 * list by adapter position.
 */
package delivery;

import app.databinding.SelectableOptionBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.QuestionX;

import delivery.home.FeedbackViewModel;

import java.util.ArrayList;
import java.util.List;

public final class TasteYesNoAdapter extends RecyclerView.Adapter<TasteYesNoAdapter.QuestionViewHolder> {
    public final FeedbackViewModel viewModel;
    /**
     * Starts as an empty list; the holders index into whatever list is held here when an event
     * fires.
     */
    public List<QuestionX> feedbackQuestions;

    public final class QuestionViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        public final SelectableOptionBinding _binding;
        public final FeedbackViewModel viewModel;

        // Toggles the tapped question and reports the new answer.
        @Override
        public final void onClick(View view) {
            // A null view yields no id and the click is ignored, as is any view whose id is not
            // R.id.question.
            Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
            if (valueOf != null && valueOf.intValue() == R.id.question) {
                TasteYesNoAdapter adapter = TasteYesNoAdapter.this;
                // Flips the stored flag first so the answer and background below follow the new
                // value: unchecked becomes checked and sends "Yes" with the selected background,
                // checked sends "No" with the unselected one.
                adapter.feedbackQuestions.get(getAdapterPosition()).setChecked(!adapter.feedbackQuestions.get(getAdapterPosition()).isChecked());
                boolean checked = adapter.feedbackQuestions.get(getAdapterPosition()).isChecked();
                if (checked) {
                    this.viewModel.answerTasteToggleFb11("Yes", adapter.feedbackQuestions.get(getAdapterPosition()));
                    this._binding.radioButton.setBackgroundResource(R.drawable.packaging_delivery_selected_background);
                } else {
                    this.viewModel.answerTasteToggleFb11("No", adapter.feedbackQuestions.get(getAdapterPosition()));
                    this._binding.radioButton.setBackgroundResource(R.drawable.packaging_delivery_unselected_background);
                }
            }
        }

        public QuestionViewHolder(SelectableOptionBinding binding, FeedbackViewModel viewModel) {
            super(binding.getRoot());
            this._binding = binding;
            this.viewModel = viewModel;
            // The holder itself handles clicks on the radio button.
            binding.radioButton.setOnClickListener(this);
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            // Reports "Yes" when the button becomes checked and "No" otherwise, for the question
            // at the holder's adapter position; it leaves the stored flag as it is.
            TasteYesNoAdapter adapter = TasteYesNoAdapter.this;
            if (z) {
                this.viewModel.answerTasteToggleFb11("Yes", adapter.feedbackQuestions.get(getAdapterPosition()));
            } else {
                this.viewModel.answerTasteToggleFb11("No", adapter.feedbackQuestions.get(getAdapterPosition()));
            }
        }
    }

    public TasteYesNoAdapter(FeedbackViewModel viewModel) {
        super();
        this.viewModel = viewModel;
        this.feedbackQuestions = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.feedbackQuestions.size();
    }

    @Override
    public final void onBindViewHolder(QuestionViewHolder questionViewHolder, int i) {
        QuestionX questionX = this.feedbackQuestions.get(i);
        questionViewHolder._binding.radioButton.setText(questionX.getQuestion_name());
        // The background follows the question's stored checked flag.
        questionViewHolder._binding.radioButton.setBackgroundResource(questionX.isChecked()
                ? R.drawable.packaging_delivery_selected_background : R.drawable.packaging_delivery_unselected_background);
    }

    @Override
    public final QuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated with the RecyclerView as parent but not attached, so the layout's root
        // parameters are resolved against it.
        SelectableOptionBinding binding = (SelectableOptionBinding) DataBindingUtil.inflate(from, R.layout.packaging_delivery_item, viewGroup, false, null);
        return new QuestionViewHolder(binding, this.viewModel);
    }
}
