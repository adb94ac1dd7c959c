/*
 * Lists food items with five stars each and sends the chosen star count, as a string from "1" to
 * "5", to RatingFeedbackDetailViewModel. A star tap reports the rating, records it in the ratings
 * map under that row's QuestionX and repaints all five stars directly, while bind repaints them
 * through paintStars from the same map, so a reused holder shows the rating of the row it now
 * displays. Each row also shows a veg or non-veg icon chosen from food_type. The list is replaced
 * as a whole by updateData.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.RatingFoodItemBinding
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel
import com.telsanor.barbeque.main.MainApplication.Companion.appContext
import com.telsanor.barbeque.model.QuestionX

class DeliveryRateFoodAdapter(val viewModel: RatingFeedbackDetailViewModel) :
    RecyclerView.Adapter<DeliveryRateFoodAdapter.DeliveryRateFoodHolder>() {

    /**
     * Ratings are not stored on QuestionX here, so the adapter keeps them in ratings and bind
     * restores the star images from it.
     */
    var questionSetList = listOf<QuestionX>()

    /**
     * Keyed by the QuestionX instance through its equals and hashCode; a question with no entry
     * reads as 0, which paints every star empty.
     */
    private val ratings = mutableMapOf<QuestionX, Int>()

    inner class DeliveryRateFoodHolder(
        val binding: RatingFoodItemBinding,
        val viewModel: RatingFeedbackDetailViewModel
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // All five stars share this holder as listener, and onClick tells them apart by view
            // id.
            binding.starUnselected1.setOnClickListener(this)
            binding.starUnselected2.setOnClickListener(this)
            binding.starUnselected3.setOnClickListener(this)
            binding.starUnselected4.setOnClickListener(this)
            binding.starUnselected5.setOnClickListener(this)
        }

        fun bind(questions: QuestionX) {
            // Only the exact string "0" picks the veg icon; any other value, null included, picks
            // the non-veg one.
            if (questions.food_type == "0") {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            } else {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
            binding.viewModel = viewModel
            binding.itemNameQuantity.text = questions.question_name
            // Without this, a recycled holder would keep the stars painted for whatever row it
            // showed before.
            paintStars(ratings[questions] ?: 0)
        }

        private fun paintStars(rating: Int) {
            // Stars are listed in display order, so index i is star i + 1.
            listOf(
                binding.starUnselected1, binding.starUnselected2, binding.starUnselected3,
                binding.starUnselected4, binding.starUnselected5
            ).forEachIndexed { i, star ->
                star.setImageDrawable(appContext.getDrawable(if (i < rating) R.drawable.ic_start_rating_solid else R.drawable.ic_rate_food_empty))
            }
        }

        // A null view or an unknown id matches no branch, and nothing happens.
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.star_unselected_1 -> {
                    // Each branch reports the rating to the view model, stores the same number in
                    // ratings so later binds restore it, and paints stars 1 to n solid and the
                    // rest empty, the same result paintStars gives for n.
                    viewModel.onClickTasteRating("1", questionSetList[adapterPosition])
                    ratings[questionSetList[adapterPosition]] = 1
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_2 -> {
                    viewModel.onClickTasteRating("2", questionSetList[adapterPosition])
                    ratings[questionSetList[adapterPosition]] = 2
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_3 -> {
                    viewModel.onClickTasteRating("3", questionSetList[adapterPosition])
                    ratings[questionSetList[adapterPosition]] = 3
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_4 -> {
                    viewModel.onClickTasteRating("4", questionSetList[adapterPosition])
                    ratings[questionSetList[adapterPosition]] = 4
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_5 -> {
                    viewModel.onClickTasteRating("5", questionSetList[adapterPosition])
                    ratings[questionSetList[adapterPosition]] = 5
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryRateFoodHolder {
        val binding =
            RatingFoodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets the adapter's own view model, so all rows report to the same instance.
        return DeliveryRateFoodHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: DeliveryRateFoodHolder, position: Int) {
        holder.bind(questionSetList[position])
    }

    override fun getItemCount(): Int {
        return questionSetList.size
    }

    /**
     * notifyDataSetChanged rebinds every row, and bind repaints the stars from the kept ratings.
     */
    fun updateData(list: List<QuestionX>) {
        this.questionSetList = list
        notifyDataSetChanged()
    }

}
