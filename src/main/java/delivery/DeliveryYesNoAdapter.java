/*
 * Lists yes/no feedback questions as one toggle button each, storing the choice on the Question
 * and reporting it to FeedbackViewModel as "Yes" or "No". The holder listens for clicks on the
 * button. onClick flips the question's checked flag, reports the new value and redraws the
 * background, and bind redraws that stored state when a row is reused. Holders are inner classes
 * that read the adapter's questions list by position.
 */
package delivery;

import app.databinding.SelectableOptionBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.Question;

import delivery.home.FeedbackViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryYesNoAdapter extends RecyclerView.Adapter<DeliveryYesNoAdapter.PackagingDeliveryViewHolder> {
    /**
     * Inner holders look questions up here by adapter position, so the list must match what the
     * RecyclerView shows.
     */
    public List<Question> questions = new ArrayList<>();

    public final FeedbackViewModel viewModel;

    public DeliveryYesNoAdapter(@NotNull FeedbackViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PackagingDeliveryViewHolder holder, int position) {
        holder.bind(this.questions.get(position));
    }

    @NonNull
    @Override
    public PackagingDeliveryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        var binding = SelectableOptionBinding.inflate(inflater, parent, false);
        return new PackagingDeliveryViewHolder(binding, viewModel);
    }

    public final class PackagingDeliveryViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        public final SelectableOptionBinding binding;
        public final FeedbackViewModel viewModel;

        public PackagingDeliveryViewHolder(SelectableOptionBinding binding, FeedbackViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            // Clicks go to onClick, which acts only when the clicked view's id is question.
            this.binding.radioButton.setOnClickListener(this);

        }

        public void bind(Question questions) {
            this.binding.radioButton.setText(questions.getQuestion_name());
            // The background follows the question's stored checked flag.
            this.binding.radioButton.setBackgroundResource(questions.isChecked()
                    ? R.drawable.packaging_delivery_selected_background : R.drawable.packaging_delivery_unselected_background);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Maps a checked state to "Yes" and an unchecked one to "No" for the question in this
            // row.
            if (isChecked)
               viewModel.answerToggleFb11("Yes", questions.get(getAdapterPosition()));
            else
                viewModel.answerToggleFb11("No", questions.get(getAdapterPosition()));
        }

        @Override
        public void onClick(View v) {
            Integer id = v != null ? v.getId() : null;
            // Both directions are reported: a flip to true sends "Yes" with the selected
            // background, and a flip back sends "No" with the unselected one, so the view model
            // gets the new value on every click.
            if (id != null && id == R.id.question) {
                questions.get(getAdapterPosition()).setChecked(!questions.get(getAdapterPosition()).isChecked());
                if (questions.get(getAdapterPosition()).isChecked()) {
                    viewModel.answerToggleFb11("Yes", questions.get(getAdapterPosition()));
                    binding.radioButton.setBackgroundResource(R.drawable.packaging_delivery_selected_background);
                } else {
                    viewModel.answerToggleFb11("No", questions.get(getAdapterPosition()));
                    binding.radioButton.setBackgroundResource(R.drawable.packaging_delivery_unselected_background);
                }
            }
        }
    }
}
