/*
 * Lists feedback questions, each with two check options, missing and wrong, and a food-type icon,
 * and keeps each option's state on its Question. bind restores both check states from the
 * question. onCheckedChanged writes user changes back and reports a newly checked option to
 * FeedbackViewModel as "Missing" or "Wrong". onClick offers a toggle path that flips the stored
 * flag and sets the option's background. The holders are inner classes that read the adapter's
 * questions list by position.
 */
package delivery;

import app.databinding.RateSingleSelectItemBinding;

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
import java.util.Objects;

public final class DeliverySingleSelectAdapter extends RecyclerView.Adapter<DeliverySingleSelectAdapter.RateSingleSelectViewHolder> {
    /**
     * Inner holders index this list by adapter position, so it must still hold the bound question
     * when a check change arrives.
     */
    public List<Question> questions = new ArrayList<>();

    public final FeedbackViewModel viewModel;

    public DeliverySingleSelectAdapter(@NotNull FeedbackViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RateSingleSelectViewHolder holder, int position) {
        holder.bind(this.questions.get(position));
    }

    @NonNull
    @Override
    public RateSingleSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent is passed only for layout parameters; RecyclerView attaches the row itself.
        var binding = RateSingleSelectItemBinding.inflate(inflater, parent, false);
        return new RateSingleSelectViewHolder(binding, viewModel);
    }

    public final class RateSingleSelectViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        public final RateSingleSelectItemBinding binding;
        public final FeedbackViewModel viewModel;

        public RateSingleSelectViewHolder(RateSingleSelectItemBinding binding, FeedbackViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            // Listeners are set once here; bind detaches and reattaches them around each restore.
            this.binding.secondRadio.setOnCheckedChangeListener(this);
            this.binding.firstRadio.setOnCheckedChangeListener(this);
        }

        public void bind(Question question) {
            // Only a food_type of exactly "0" shows the veg icon; null or any other value shows
            // the non-veg icon.
            if (Objects.equals(question.getFood_type(), "0")) {
                this.binding.iconImage.setImageResource(R.drawable.ic_delivery_icon_veg);
            } else {
                this.binding.iconImage.setImageResource(R.drawable.ic_delivery_icon_non_veg);
            }
            // The layout variable is the view model, not the question.
            this.binding.setOption(viewModel);
            this.binding.titleText.setText(question.getQuestion_name());
            // The question's own answers are restored with the listeners detached, so restoring
            // reports nothing.
            this.binding.firstRadio.setOnCheckedChangeListener(null);
            this.binding.secondRadio.setOnCheckedChangeListener(null);
            // firstRadio mirrors isMissingChecked and secondRadio mirrors isWrongChecked, matching
            // the ids missing and wrong that the handlers test.
            this.binding.firstRadio.setChecked(question.isMissingChecked());
            this.binding.secondRadio.setChecked(question.isWrongChecked());
            this.binding.firstRadio.setOnCheckedChangeListener(this);
            this.binding.secondRadio.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A null button ends the handler without effect.
            Integer id = buttonView != null ? buttonView.getId() : null;
            if (id == null) {
                return;
            }
            // The flag is stored whether the option is checked or unchecked, so a recycled row
            // restores it, but only a check is reported; unchecking just clears the stored flag.
            if (id == R.id.missing) {
                questions.get(getAdapterPosition()).setMissingChecked(isChecked);
                if (isChecked)
                   viewModel.answerSingleSelectFb10("Missing", questions.get(getAdapterPosition()));
            } else if (id == R.id.wrong) {
                questions.get(getAdapterPosition()).setWrongChecked(isChecked);
                if (isChecked)
                    viewModel.answerSingleSelectFb10("Wrong", questions.get(getAdapterPosition()));
            }
        }

        @Override
        public void onClick(View v) {
            Integer id = v != null ? v.getId() : null;
            if (id == null) {
                return;
            }
            // Flips the stored flag instead of reading the view. A flip to true reports the option
            // and shows the selected background; a flip to false only restores the unselected
            // background and reports nothing.
            if (id == R.id.missing) {
                questions.get(getAdapterPosition()).setMissingChecked(!questions.get(getAdapterPosition()).isMissingChecked());
                if (questions.get(getAdapterPosition()).isMissingChecked()) {
                    viewModel.answerSingleSelectFb10("Missing", questions.get(getAdapterPosition()));
                    binding.firstRadio.setBackgroundResource(R.drawable.packaging_delivery_selected_background);
                } else {
                    binding.firstRadio.setBackgroundResource(R.drawable.packaging_delivery_unselected_background);
                }
            } else if (id == R.id.wrong) {
                questions.get(getAdapterPosition()).setWrongChecked(!questions.get(getAdapterPosition()).isWrongChecked());
                if (questions.get(getAdapterPosition()).isWrongChecked()) {
                    viewModel.answerSingleSelectFb10("Wrong", questions.get(getAdapterPosition()));
                    binding.secondRadio.setBackgroundResource(R.drawable.packaging_delivery_selected_background);
                } else {
                    binding.secondRadio.setBackgroundResource(R.drawable.packaging_delivery_unselected_background);
                }
            }
        }
    }
}
