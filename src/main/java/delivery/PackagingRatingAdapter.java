/*
 * Lists packaging questions (QuestionX) as rows of five star icons, with a veg/non-veg icon and a
 * title. onCreateViewHolder inflates rating_food_item and builds a holder that listens for clicks
 * on all five stars. onBindViewHolder sets the icon and title, then redraws the stars from the
 * question's stored answer through showRating. DeliveryRatingAdapter calls showRating too. A star
 * click sends "1" to "5" to answerPackagingStarsFb09 for the item at the holder's current
 * position, then redraws the stars. Holders read the adapter's current items list through the
 * outer-class reference, so a list assigned later is the one clicks see.
 */
package delivery;

import app.databinding.CardIconsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsanor.barbeque.R;
import com.telsanor.barbeque.main.MainApplication;
import com.telsanor.barbeque.model.QuestionX;

import delivery.home.FeedbackViewModel;

import java.util.ArrayList;
import java.util.List;

public final class PackagingRatingAdapter extends RecyclerView.Adapter<PackagingRatingAdapter.RatingFoodViewHolder> {
    /**
     * Starts as an empty list, set in the constructor. It is public and not final, so whatever
     * list is assigned here drives getItemCount, binding and later click lookups alike.
     */
    public List<QuestionX> items;
    public final FeedbackViewModel viewModel;

    public final class RatingFoodViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final CardIconsBinding binding;
        /**
         * The same view model the adapter passes from onCreateViewHolder. Binding also hands it to
         * the layout through setItem.
         */
        public final FeedbackViewModel viewModel;

        public RatingFoodViewHolder(CardIconsBinding cardIconsBinding, FeedbackViewModel feedbackViewModel) {
            super(cardIconsBinding.getRoot());
            // Throws at construction if the view model is null, before any listener is attached.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackViewModel, "viewModel");
            this.binding = cardIconsBinding;
            this.viewModel = feedbackViewModel;
            // One listener handles all five stars and tells them apart by view id inside onClick.
            cardIconsBinding.iconOne.setOnClickListener(this);
            cardIconsBinding.iconTwo.setOnClickListener(this);
            cardIconsBinding.iconThree.setOnClickListener(this);
            cardIconsBinding.iconFour.setOnClickListener(this);
            cardIconsBinding.iconFive.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A null view gives null, which fails every id comparison below and ends at the plain
            // return further down, so nothing is recorded.
            Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
            FeedbackViewModel feedbackViewModel = this.viewModel;
            CardIconsBinding cardIconsBinding = this.binding;
            int i = R.id.star_unselected_1;
            // These checks compare against the star_unselected ids, not the icon fields' own ids;
            // a click whose id matches none of them does nothing.
            if (valueOf == null || valueOf.intValue() != i) {
                if (valueOf == null || valueOf.intValue() != R.id.star_unselected_2) {
                    if (valueOf == null || valueOf.intValue() != R.id.star_unselected_3) {
                        if (valueOf == null || valueOf.intValue() != R.id.star_unselected_4) {
                            if (valueOf != null && valueOf.intValue() == R.id.star_unselected_5) {
                                // A rating of N fills the first N stars and empties the rest, and
                                // the chosen value is recorded before the icons are redrawn.
                                feedbackViewModel.answerPackagingStarsFb09("5", PackagingRatingAdapter.this.items.get(getAdapterPosition()));
                                // Every matched rating draws the first star solid directly. Only
                                // stars two to five go through the helper chain.
                                ImageView imageView = cardIconsBinding.iconOne;
                                imageView.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                                // The nested helper calls set each star from two through four in
                                // turn and return the drawable for the next one, ending with the
                                // fifth star.
                                cardIconsBinding.iconFive.setImageDrawable(androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconFour, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconThree, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid), R.drawable.ic_start_rating_solid), R.drawable.ic_start_rating_solid), R.drawable.ic_start_rating_solid));
                                return;
                            }
                            // Reached when the id is null or matches none of the five star ids. No
                            // answer is sent and no icon changes.
                            return;
                        } else {
                            // Rating "4": iconTwo is shown solid and asks for solid next,
                            // iconThree also asks for solid, and iconFour asks for empty. The
                            // chain therefore ends with iconFive empty and four solid stars.
                            feedbackViewModel.answerPackagingStarsFb09("4", PackagingRatingAdapter.this.items.get(getAdapterPosition()));
                            ImageView imageView2 = cardIconsBinding.iconOne;
                            imageView2.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                            cardIconsBinding.iconFive.setImageDrawable(androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconFour, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconThree, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid), R.drawable.ic_start_rating_solid), R.drawable.ic_start_rating_solid), R.drawable.ic_rate_food_empty));
                            return;
                        }
                    } else {
                        // Rating "3": iconTwo shows solid and passes solid to iconThree. iconThree
                        // then asks for empty, so stars four and five end empty.
                        feedbackViewModel.answerPackagingStarsFb09("3", PackagingRatingAdapter.this.items.get(getAdapterPosition()));
                        ImageView imageView3 = cardIconsBinding.iconOne;
                        imageView3.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                        cardIconsBinding.iconFive.setImageDrawable(androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconFour, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconThree, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid), R.drawable.ic_start_rating_solid), R.drawable.ic_rate_food_empty), R.drawable.ic_rate_food_empty));
                        return;
                    }
                } else {
                    // Rating "2": iconTwo is shown solid but asks for the empty drawable, so stars
                    // three to five all end empty.
                    feedbackViewModel.answerPackagingStarsFb09("2", PackagingRatingAdapter.this.items.get(getAdapterPosition()));
                    ImageView imageView4 = cardIconsBinding.iconOne;
                    imageView4.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                    cardIconsBinding.iconFive.setImageDrawable(androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconFour, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconThree, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid), R.drawable.ic_rate_food_empty), R.drawable.ic_rate_food_empty), R.drawable.ic_rate_food_empty));
                    return;
                }
            } else {
                // Rating "1": the chain starts from the empty drawable and every call asks for
                // empty, so only the first star stays solid.
                feedbackViewModel.answerPackagingStarsFb09("1", PackagingRatingAdapter.this.items.get(getAdapterPosition()));
                ImageView imageView5 = cardIconsBinding.iconOne;
                imageView5.setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_start_rating_solid));
                cardIconsBinding.iconFive.setImageDrawable(androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconFour, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconThree, androidx.lifecycle.IconAndEventHelpers.showIconAndLoadNext(cardIconsBinding.iconTwo, MainApplication.AppHelpers.getAppContext().getDrawable(R.drawable.ic_rate_food_empty), R.drawable.ic_rate_food_empty), R.drawable.ic_rate_food_empty), R.drawable.ic_rate_food_empty));
            }
        }
    }

    public PackagingRatingAdapter(FeedbackViewModel feedbackViewModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackViewModel, "viewModel");
        this.viewModel = feedbackViewModel;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Follows the current items list. An empty list shows no rows.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RatingFoodViewHolder ratingFoodViewHolder, int i) {
        RatingFoodViewHolder ratingFoodViewHolder2 = ratingFoodViewHolder;
        // Kotlin null checks on the holder and on the question taken from items. A null element in
        // the list throws here, before any view changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingFoodViewHolder2, "holder");
        QuestionX questionX = this.items.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionX, "questions");
        CardIconsBinding binding = ratingFoodViewHolder2.binding;
        String foodType = questionX.getFood_type();
        // A food type of "0" shows the veg icon; any other value, including null, shows the
        // non-veg icon.
        if (kotlin.jvm.internal.Intrinsics.areEqual(foodType, "0")) {
            binding.iconSix.setImageResource(R.drawable.ic_delivery_icon_veg);
        } else {
            binding.iconSix.setImageResource(R.drawable.ic_delivery_icon_non_veg);
        }
        // Gives the layout's bound variable the view model, as the single-question adapters do.
        binding.setItem(ratingFoodViewHolder2.viewModel);
        binding.titleText.setText(questionX.getQuestion_name());
        // The star icons show this question's own rating, which the view model keeps as its answer.
        showRating(questionX.getAnswer(), binding.iconOne, binding.iconTwo, binding.iconThree, binding.iconFour, binding.iconFive);
    }

    /** Draws a rating answer ("1" to "5") on the stars: that many solid, the rest empty. */
    static void showRating(String answer, ImageView... stars) {
        // toIntOrNull yields null for text that is not an integer, so a null or non-numeric answer
        // leaves every star empty. Example: "3" fills indexes 0 to 2 and empties 3 and 4.
        Integer rating = answer == null ? null : kotlin.text.StringsKt.toIntOrNull(answer);
        // Covers however many star views are passed, five from both callers here. A rating of 0 or
        // below fills none, and a rating above the count fills them all; "7" fills all five.
        for (int star = 0; star < stars.length; star++) {
            // Each star is drawn from the app context, not the view's own context, so the same
            // helper works for both adapters' holders.
            stars[star].setImageDrawable(MainApplication.AppHelpers.getAppContext().getDrawable(rating != null && star < rating ? R.drawable.ic_start_rating_solid : R.drawable.ic_rate_food_empty));
        }
    }

    @Override
    public RatingFoodViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the item view itself. The layout is
        // named by resource id and the result is cast to CardIconsBinding.
        CardIconsBinding binding = (CardIconsBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.rating_food_item, viewGroup, false);
        // Throws if inflation returned no binding, so the holder never gets a null binding.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RatingFoodViewHolder(binding, this.viewModel);
    }
}
