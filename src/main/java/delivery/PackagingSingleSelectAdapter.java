/*
 * Lists packaging feedback questions, each with a veg or non-veg icon, its title and two radio
 * buttons whose states are stored on the QuestionX as missing and wrong flags. The questions list
 * starts empty and is replaced from outside. The holder is an inner class, so it reads that list
 * at its adapter position. Turning an option on stores the flag and reports Missing or Wrong
 * through the FeedbackViewModel's answerPackagingSingleSelectFb10, while turning it off only
 * clears the flag.
 */
package delivery;

import app.databinding.RateSingleSelectItemBinding;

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
import java.util.Objects;

public final class PackagingSingleSelectAdapter
        extends RecyclerView.Adapter<PackagingSingleSelectAdapter.RateSingleSelectViewHolder> {

    public final FeedbackViewModel viewModel;
    public List<QuestionX> questions;

    public PackagingSingleSelectAdapter(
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
    public final void onBindViewHolder(RateSingleSelectViewHolder holder, int position) {
        // Each row binds the question at its position, and the holder's listeners later read the
        // same list again by adapter position.
        holder.bind(questions.get(position));
    }

    @Override
    public final RateSingleSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RateSingleSelectItemBinding binding = RateSingleSelectItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);

        return new RateSingleSelectViewHolder(binding, viewModel);
    }

    public final class RateSingleSelectViewHolder extends RecyclerView.ViewHolder
            implements CompoundButton.OnCheckedChangeListener , View.OnClickListener{
        public final RateSingleSelectItemBinding binding;
        public final FeedbackViewModel viewModel;

        public RateSingleSelectViewHolder(RateSingleSelectItemBinding binding,
                                FeedbackViewModel viewModel) {
            super(binding.getRoot());

            this.binding = binding;
            this.viewModel = viewModel;
            // Listeners are attached here so a fresh holder reacts at once; bind detaches and
            // reattaches them around each restore.
            binding.secondRadio.setOnCheckedChangeListener(this);
            binding.firstRadio.setOnCheckedChangeListener(this);
        }
        void bind(QuestionX question) {
            // Objects.equals sends a null food type to the non-veg icon, so only the string 0
            // gives the veg icon.
            if(Objects.equals(question.getFood_type(),"0")){
                binding.iconImage.setImageResource(R.drawable.ic_delivery_icon_veg);

            }else{
                binding.iconImage.setImageResource(R.drawable.ic_delivery_icon_non_veg);
            }
            binding.setOption(viewModel);
            binding.titleText.setText(question.getQuestion_name());
            // The question's own answers are restored with the listeners detached, so restoring
            // reports nothing.
            binding.firstRadio.setOnCheckedChangeListener(null);
            binding.secondRadio.setOnCheckedChangeListener(null);
            // Restoring from the stored flags makes a reused holder show this question's answers,
            // not those of the row it showed before.
            binding.firstRadio.setChecked(question.isMissingChecked());
            binding.secondRadio.setChecked(question.isWrongChecked());
            binding.firstRadio.setOnCheckedChangeListener(this);
            binding.secondRadio.setOnCheckedChangeListener(this);
        }
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {



            // The button's id picks which flag changes, and a button with neither the missing nor
            // the wrong id changes nothing.
            Integer valueOf = compoundButton == null ? null : Integer.valueOf(compoundButton.getId());

            if (valueOf != null && valueOf == R.id.missing) {
                // The flag follows both checking and unchecking, but the view model hears only of
                // a check, so unchecking Missing sets the flag false and sends nothing.
                questions.get(getAdapterPosition()).setMissingChecked(isChecked);
                if (isChecked) {
                    viewModel.answerPackagingSingleSelectFb10("Missing" , questions.get(getAdapterPosition()));
                }
            } else if (valueOf != null && valueOf == R.id.wrong) {
                questions.get(getAdapterPosition()).setWrongChecked(isChecked);
                if (isChecked) {
                    viewModel.answerPackagingSingleSelectFb10("Wrong", questions.get(getAdapterPosition()));
                }
            }
        }

        /**
         * Toggles the stored flag instead of reading a checked state, so two clicks on Missing
         * give true and then false. Only the change to true reports an answer, and the button's
         * background is swapped to match.
         */
        @Override
        public final void onClick(View view) {

            Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
            if (valueOf != null && valueOf == R.id.missing) {
                questions.get(getAdapterPosition()).setMissingChecked(!questions.get(getAdapterPosition()).isMissingChecked());
                if (questions.get(getAdapterPosition()).isMissingChecked()) {
                    viewModel.answerPackagingSingleSelectFb10("Missing",
                            questions.get(getAdapterPosition())
                    );
                    binding.firstRadio.setBackgroundResource(R.drawable.packaging_delivery_selected_background);
                } else {
                    binding.firstRadio.setBackgroundResource(R.drawable.packaging_delivery_unselected_background);
                }
            } else if (valueOf != null && valueOf == R.id.wrong) {
                // The same toggle for the wrong flag, reported as Wrong and shown on the second
                // radio button.
                questions.get(getAdapterPosition()).setWrongChecked(!questions.get(getAdapterPosition()).isWrongChecked());
                if (questions.get(getAdapterPosition()).isWrongChecked()) {
                    viewModel.answerPackagingSingleSelectFb10("Wrong",
                            questions.get(getAdapterPosition())
                    );
                    binding.secondRadio.setBackgroundResource(R.drawable.packaging_delivery_selected_background);
                } else {
                    binding.secondRadio.setBackgroundResource(R.drawable.packaging_delivery_unselected_background);
                }
            }

        }
    }
}
