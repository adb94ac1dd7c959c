/*
 * Lists packaging questions as single toggleable options whose selected state is the checked flag
 * on each QuestionX. A click on a view with the R.id.question id flips that flag, swaps the
 * option's background and reports Yes or No through the FeedbackViewModel's
 * answerPackagingToggleFb11. Both directions are reported, unlike the missing and wrong buttons of
 * the single-select list. The questions list starts empty and is replaced from outside.
 */
package delivery;

import app.databinding.SelectableOptionBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.QuestionX;

import delivery.home.FeedbackViewModel;

import java.util.ArrayList;
import java.util.List;

public final class 	PackagingYesNoAdapter
        extends RecyclerView.Adapter<PackagingYesNoAdapter.PackagingDeliveryViewHolder> {

    public final FeedbackViewModel viewModel;
    public List<QuestionX> questions;

    public PackagingYesNoAdapter(
            FeedbackViewModel viewModel
    ) {

        this.viewModel = viewModel;
        questions = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return questions.size();
    }

    @Override
    public final void onBindViewHolder(PackagingDeliveryViewHolder holder, int position) {
        // Binds by position into the same list that the holder's click handler indexes with
        // getAdapterPosition.
        holder.bind(questions.get(position));
    }

    @Override
    public final PackagingDeliveryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectableOptionBinding binding = SelectableOptionBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);

        return new PackagingDeliveryViewHolder(binding, viewModel);
    }

    public final class PackagingDeliveryViewHolder extends RecyclerView.ViewHolder
            implements CompoundButton.OnCheckedChangeListener , View.OnClickListener{
        public final SelectableOptionBinding binding;
        public final FeedbackViewModel viewModel;

        public PackagingDeliveryViewHolder(SelectableOptionBinding binding,
                                FeedbackViewModel viewModel) {
            super(binding.getRoot());

            this.binding = binding;
            this.viewModel = viewModel;
            // Only a click listener is registered here, and onClick ignores any view whose id is
            // not R.id.question.
            binding.radioButton.setOnClickListener(this);
        }
        void bind(QuestionX question) {

            binding.setOption(viewModel);
            // The title comes from the question name and is set again on every bind, because
            // holders are reused across rows.
            binding.radioButton.setText(question.getQuestion_name());
            // The background follows the question's stored checked flag.
            binding.radioButton.setBackgroundResource(question.isChecked()
                    ? R.drawable.packaging_delivery_selected_background : R.drawable.packaging_delivery_unselected_background);

        }
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            // Maps the checked state straight to an answer, so every change, on or off, sends Yes
            // or No for the row's question.
            if (isChecked) {
                viewModel.answerPackagingToggleFb11("Yes" , questions.get(getAdapterPosition()));
            } else {
                viewModel.answerPackagingToggleFb11("No" , questions.get(getAdapterPosition()));
            }
        }

        @Override
        public final void onClick(View view) {
            Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
            if (valueOf != null && valueOf == R.id.question) {

                // The flag lives on the QuestionX, so it is kept when the holder is reused, and
                // bind restores the background from it.
                questions.get(getAdapterPosition()).setChecked(!questions.get(getAdapterPosition()).isChecked());
                // Reads the flag after the toggle, so a question that starts unchecked gives Yes
                // and the selected background on the first click, then No and the unselected
                // background on the second.
                if (questions.get(getAdapterPosition()).isChecked()) {
                    viewModel.answerPackagingToggleFb11("Yes" , questions.get(getAdapterPosition()));
                binding.radioButton.setBackgroundResource(R.drawable.packaging_delivery_selected_background);

                } else {
                    viewModel.answerPackagingToggleFb11("No" , questions.get(getAdapterPosition()));
                binding.radioButton.setBackgroundResource(R.drawable.packaging_delivery_unselected_background);

                }
            }

        }
    }
}
