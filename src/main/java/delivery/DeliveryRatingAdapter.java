/*
 * Lists feedback questions, each with five tappable stars and a food-type icon, and reports the
 * star count a user taps to FeedbackViewModel. onCreateViewHolder builds a RatingFoodViewHolder
 * that registers itself as click listener on all five stars. bind draws the title, the icon and
 * the stored answer. onClick sends the chosen count as a string from "1" to "5" with the question
 * at the holder's position, then redraws the stars at once. The holders are inner classes that
 * read the adapter's questions list by position.
 */
package delivery;

import app.databinding.CardIconsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.Question;

import delivery.home.FeedbackViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DeliveryRatingAdapter extends RecyclerView.Adapter<DeliveryRatingAdapter.RatingFoodViewHolder> {
    /**
     * Read by the inner holders through the enclosing adapter; its order decides which question a
     * tap at a given row answers.
     */
    public List<Question> questions = new ArrayList<>();

    /**
     * One view model is handed to every holder, so all rows report to the same place.
     */
    public final FeedbackViewModel viewModel;

    public DeliveryRatingAdapter(@NotNull FeedbackViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
       return questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RatingFoodViewHolder holder, int position) {
        // Binding goes through the holder so the same code serves a first bind and a recycled row.
        holder.bind(this.questions.get(position));
    }

    @NonNull
    @Override
    public RatingFoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent is passed so the row gets layout parameters, with attach set to false because
        // RecyclerView adds rows itself.
        var binding = CardIconsBinding.inflate(inflater, parent, false);
        return new RatingFoodViewHolder(binding, this.viewModel);
    }

    /**
     * Non-static so that onClick can reach the enclosing adapter's questions list.
     */
    public final class RatingFoodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CardIconsBinding binding;
        public final FeedbackViewModel viewModel;

        /**
         * All five stars share this holder as listener; onClick tells them apart only by view id,
         * matched against star_unselected_1 to star_unselected_5, and a view with any other id
         * changes nothing.
         */
        public RatingFoodViewHolder(CardIconsBinding binding, FeedbackViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            this.binding.iconOne.setOnClickListener(this);
            this.binding.iconTwo.setOnClickListener(this);
            this.binding.iconThree.setOnClickListener(this);
            this.binding.iconFour.setOnClickListener(this);
            this.binding.iconFive.setOnClickListener(this);
        }

        public void bind(Question questions) {
            // A food_type of exactly "0" shows the veg icon; anything else, null included, shows
            // the non-veg icon.
            if (Objects.equals(questions.getFood_type(), "0")) {
                this.binding.iconSix.setImageResource(R.drawable.ic_delivery_icon_veg);
            } else {
                this.binding.iconSix.setImageResource(R.drawable.ic_delivery_icon_non_veg);
            }
            // The layout variable is the view model itself, not the question.
            this.binding.setItem(viewModel);
            this.binding.titleText.setText(questions.getQuestion_name());
            // The stars show this question's own rating, which the view model keeps as its answer.
            PackagingRatingAdapter.showRating(questions.getAnswer(), binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour, binding.iconFive);
        }

        // Each star fills itself and all stars before it; the helper sets a star's drawable
        // and returns the drawable for the next star.
        @Override
        public void onClick(View v) {
            // A null view ends the handler without effect.
            Integer id = v != null ? v.getId() : null;
            if (id == null) {
                return;
            }
            // Each branch records the answer first and redraws after. Here only star one is
            // filled: star two is drawn empty and every later step names the empty resource, so
            // stars two to five all end empty.
            if (id == R.id.star_unselected_1) {
                // getAdapterPosition picks the question in questions that this row currently
                // shows.
                viewModel.answerStarsFb09("1", questions.get(getAdapterPosition()));
                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                var two = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_rate_food_empty), R.drawable.ic_rate_food_empty);
                var three = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconThree, two, R.drawable.ic_rate_food_empty);
                var four = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconFour, three, R.drawable.ic_rate_food_empty);
                binding.iconFive.setImageDrawable(four);
            } else if (id == R.id.star_unselected_2) {
                viewModel.answerStarsFb09("2", questions.get(getAdapterPosition()));
                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                var two = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid), R.drawable.ic_rate_food_empty);
                var three = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconThree, two, R.drawable.ic_rate_food_empty);
                var four = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconFour, three, R.drawable.ic_rate_food_empty);
                binding.iconFive.setImageDrawable(four);
            } else if (id == R.id.star_unselected_3) {
                viewModel.answerStarsFb09("3", questions.get(getAdapterPosition()));

                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                var two = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid), R.drawable.ic_start_rating_solid);
                var three = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconThree, two, R.drawable.ic_rate_food_empty);
                var four = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconFour, three, R.drawable.ic_rate_food_empty);
                binding.iconFive.setImageDrawable(four);
            } else if (id == R.id.star_unselected_4) {
                viewModel.answerStarsFb09("4", questions.get(getAdapterPosition()));

                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                var two = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid), R.drawable.ic_start_rating_solid);
                var three = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconThree, two, R.drawable.ic_start_rating_solid);
                var four = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconFour, three, R.drawable.ic_rate_food_empty);
                binding.iconFive.setImageDrawable(four);
            } else if (id == R.id.star_unselected_5) {
                viewModel.answerStarsFb09("5", questions.get(getAdapterPosition()));

                binding.iconOne.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                var two = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid), R.drawable.ic_start_rating_solid);
                var three = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconThree, two, R.drawable.ic_start_rating_solid);
                var four = androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(binding.iconFour, three, R.drawable.ic_start_rating_solid);
                binding.iconFive.setImageDrawable(four);
            }
        }
    }
}
