/*
 * Shows food-taste questions as RecyclerView rows, each with five tappable rating icons and a
 * sixth food-type icon. onCreateViewHolder inflates a row and hands it the adapter's one
 * FeedbackViewModel. onBindViewHolder passes the QuestionX at that position to the holder's bind,
 * which draws the title, the food-type mark and the stored rating. Taps on the five icons reach
 * onClick, which finds the question again through getAdapterPosition in the shared questions list,
 * reports the chosen rating and repaints the icons at once. The questions list must therefore hold
 * exactly the rows on screen, in order, for both paths to agree.
 */
package delivery;

import app.databinding.CardIconsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.QuestionX;

import delivery.home.FeedbackViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists food questions, each with five rating icons; a tap sends a rating of 1 to 5 and fills that
 * many icons.
 */
public final class TasteRatingAdapter
        extends RecyclerView.Adapter<TasteRatingAdapter.RatingFoodViewHolder> {

    /**
     * One view model instance is shared by every holder, both for sending answers and as the
     * layout's item variable.
     */
    public final FeedbackViewModel viewModel;
    /**
     * Starts empty, so the list shows no rows until it is filled from outside; binding and click
     * handling both read it by position.
     */
    public List<QuestionX> questions;

    public TasteRatingAdapter(
            FeedbackViewModel viewModel
    ) {

        this.viewModel = viewModel;
        questions = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // The count reads questions directly, so after the list changes the adapter has to be
        // notified before RecyclerView redraws the rows.
        return questions.size();
    }

    @Override
    public final void onBindViewHolder(RatingFoodViewHolder holder, int position) {
        holder.bind(questions.get(position));
    }

    @Override
    public final RatingFoodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToParent is false because
        // RecyclerView attaches the row itself.
        CardIconsBinding binding = CardIconsBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);

        // Click listeners are registered once in the holder's constructor, so a recycled holder
        // keeps them and bind never sets them again.
        return new RatingFoodViewHolder(binding, viewModel);
    }

    public final class RatingFoodViewHolder extends RecyclerView.ViewHolder
            implements  View.OnClickListener{
        public final CardIconsBinding binding;
        public final FeedbackViewModel viewModel;

        public RatingFoodViewHolder(CardIconsBinding binding,
                                FeedbackViewModel viewModel) {
            super(binding.getRoot());

            this.binding = binding;
            this.viewModel = viewModel;
            // iconSix is left out because it shows the veg or non-veg mark, not a rating.
            binding.iconOne.setOnClickListener(this);
            binding.iconTwo.setOnClickListener(this);
            binding.iconThree.setOnClickListener(this);
            binding.iconFour.setOnClickListener(this);
            binding.iconFive.setOnClickListener(this);

        }
        /**
         * The parameter named questions hides the list field, so inside bind it means this one
         * question, not the list.
         */
        void bind(QuestionX questions) {
            // Same veg rule as elsewhere: only food type "0" gets the veg icon.
            if(Objects.equals(questions.getFood_type(),"0")){

                binding.iconSix.setImageResource(R.drawable.ic_delivery_icon_veg);
            }else{
                binding.iconSix.setImageResource(R.drawable.ic_delivery_icon_non_veg);
            }
            // Gives the layout's item variable the view model so that expressions in the layout
            // can reach it.
            binding.setItem(viewModel);

            binding.titleText.setText(questions.getQuestion_name());
            // The icons show this question's own rating, which the view model keeps as its answer.
            PackagingRatingAdapter.showRating(questions.getAnswer(), binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour, binding.iconFive);


        }
        /**
         * Each branch is reached only when the tapped icon carries the matching star_unselected
         * id.
         */
        @Override
        public final void onClick(View view) {

            // A null view gives a null id, which matches no branch, so nothing is sent or redrawn;
            // any other id is ignored in the same way.
            Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
            // Each branch sends its rating as a string, then fills icons up to that number and
            // empties the rest; for example, 3 gives three solid icons and two empty ones.
            if (valueOf != null && valueOf == R.id.star_unselected_1) {

                // getAdapterPosition returns -1 while the row has no position, for example during
                // removal, and questions.get would then throw.
                viewModel.answerTasteStarsFb09("1" , questions.get(getAdapterPosition()));
                // Drawables come from the application context, not from the view's context.
                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                // The repaint here is immediate and sets no field on the question; a later rebind
                // redraws from questions.getAnswer() instead.
                binding.iconTwo.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));
                binding.iconThree.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));
                binding.iconFour.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));
                binding.iconFive.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));
            } else if (valueOf != null && valueOf == R.id.star_unselected_2) {
                viewModel.answerTasteStarsFb09("2" , questions.get(getAdapterPosition()));
                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconTwo.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconThree.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));
                binding.iconFour.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));
                binding.iconFive.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));
            } else if (valueOf != null && valueOf == R.id.star_unselected_3) {
                viewModel.answerTasteStarsFb09("3" , questions.get(getAdapterPosition()));

                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconTwo.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconThree.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconFour.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));
                binding.iconFive.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));
            } else if (valueOf != null && valueOf == R.id.star_unselected_4) {
                // Rating 4 fills icons one to four and leaves the fifth empty.
                viewModel.answerTasteStarsFb09("4" , questions.get(getAdapterPosition()));

                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconTwo.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconThree.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconFour.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconFive.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_rate_food_empty));

            } else if (valueOf != null && valueOf == R.id.star_unselected_5) {
                // A rating of 5 fills all five icons, so none are left empty.
                viewModel.answerTasteStarsFb09("5" , questions.get(getAdapterPosition()));
                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconTwo.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconThree.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconFour.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
                binding.iconFive.setImageDrawable(MainApplication.AppHelpers.getContext().getDrawable(R.drawable.ic_start_rating_solid));
            }

        }
    }
}
