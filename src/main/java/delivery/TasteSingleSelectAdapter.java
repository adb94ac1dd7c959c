/*
 * Shows feedback questions as RecyclerView rows, each with a veg or non-veg icon, the question
 * title and two toggles for "Missing" and "Wrong". Adapter and holders share the questions list.
 * Holders write each toggle's state back into the QuestionX at their adapter position, and
 * onBindViewHolder reads it back when a row is rebound. Turning a toggle on reports that question
 * to FeedbackViewModel.answerTasteSingleSelectFb10 with "Missing" or "Wrong". Turning it off only
 * updates the stored flag.
 */
package delivery;

import app.databinding.RateSingleSelectItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.model.QuestionX;

import delivery.home.FeedbackViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TasteSingleSelectAdapter extends RecyclerView.Adapter {
    /**
     * Public, so callers replace or fill it. getItemCount and every holder callback index into it,
     * so it must hold the rows currently shown.
     */
    public List<QuestionX> questions = new ArrayList<>();
    public final FeedbackViewModel viewModel;

    public TasteSingleSelectAdapter(FeedbackViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RateViewHolder rateViewHolder = (RateViewHolder) holder;
        Intrinsics.checkNotNullParameter(rateViewHolder, "holder");
        QuestionX questionX = this.questions.get(i);
        Intrinsics.checkNotNullParameter(questionX, "question");
        RateSingleSelectItemBinding binding = rateViewHolder.binding;
        // areEqual compares null-safely. A food_type of "0" picks the veg icon, while "1", any
        // other string, or null picks the non-veg icon.
        if (Intrinsics.areEqual(questionX.getFood_type(), "0")) {
            binding.iconImage.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }
        binding.setOption(rateViewHolder.viewModel);
        binding.titleText.setText(questionX.getQuestion_name());
        // The question's own answers are restored with the listeners detached, so restoring
        // reports nothing.
        binding.firstRadio.setOnCheckedChangeListener(null);
        binding.secondRadio.setOnCheckedChangeListener(null);
        binding.firstRadio.setChecked(questionX.isMissingChecked());
        binding.secondRadio.setChecked(questionX.isWrongChecked());
        // Reattaching the holder after restoring means the user's later taps on either radio reach
        // onCheckedChanged again.
        binding.firstRadio.setOnCheckedChangeListener(rateViewHolder);
        binding.secondRadio.setOnCheckedChangeListener(rateViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself. Each holder gets the
        // adapter's view model.
        RateSingleSelectItemBinding binding = (RateSingleSelectItemBinding) DataBindingUtil.inflate(inflater, R.layout.rate_single_select_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RateViewHolder(binding, this.viewModel);
    }

    /**
     * Listens to both radios from construction onward. It looks up its row through
     * getAdapterPosition() at event time instead of caching a question, so a recycled holder acts
     * on whichever question it is currently bound to.
     */
    public final class RateViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        public final RateSingleSelectItemBinding binding;
        public final FeedbackViewModel viewModel;

        public RateViewHolder(RateSingleSelectItemBinding binding, FeedbackViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
            binding.secondRadio.setOnCheckedChangeListener(this);
            binding.firstRadio.setOnCheckedChangeListener(this);
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // A null button gives a null id, which matches neither branch, so the event is
            // ignored. Views with any other id are ignored too.
            Integer viewId = compoundButton == null ? null : Integer.valueOf(compoundButton.getId());
            if (Intrinsics.areEqual(viewId, Integer.valueOf(R.id.missing))) {
                TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()).setMissingChecked(isChecked);
                // Unchecking stores false without notifying the view model, so only positive
                // answers are reported. This code sets each flag independently of the other.
                if (isChecked) {
                    this.viewModel.answerTasteSingleSelectFb10("Missing", TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()));
                }
            } else if (Intrinsics.areEqual(viewId, Integer.valueOf(R.id.wrong))) {
                TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()).setWrongChecked(isChecked);
                if (isChecked) {
                    this.viewModel.answerTasteSingleSelectFb10("Wrong", TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()));
                }
            }
        }

        @Override
        public final void onClick(View view) {
            // Toggles the stored flag instead of reading a checked state. For a question whose
            // isMissingChecked is false, a click on the missing view sets it true, reports
            // "Missing" and gives the first radio the selected background. A second click sets it
            // false and restores the unselected background without reporting anything.
            Integer viewId = view == null ? null : Integer.valueOf(view.getId());
            if (Intrinsics.areEqual(viewId, Integer.valueOf(R.id.missing))) {
                TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()).setMissingChecked(!TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()).isMissingChecked());
                if (TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()).isMissingChecked()) {
                    this.viewModel.answerTasteSingleSelectFb10("Missing", TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()));
                    this.binding.firstRadio.setBackgroundResource(R.drawable.packaging_delivery_selected_background);
                    return;
                }
                this.binding.firstRadio.setBackgroundResource(R.drawable.packaging_delivery_unselected_background);
            } else if (Intrinsics.areEqual(viewId, Integer.valueOf(R.id.wrong))) {
                TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()).setWrongChecked(!TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()).isWrongChecked());
                if (TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()).isWrongChecked()) {
                    this.viewModel.answerTasteSingleSelectFb10("Wrong", TasteSingleSelectAdapter.this.questions.get(getAdapterPosition()));
                    this.binding.secondRadio.setBackgroundResource(R.drawable.packaging_delivery_selected_background);
                    return;
                }
                this.binding.secondRadio.setBackgroundResource(R.drawable.packaging_delivery_unselected_background);
            }
        }
    }
}
