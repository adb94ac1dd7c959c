/*
 * Lists food items to rate, each row showing a veg or non-veg icon, the item name and five stars.
 * A tap on star n sends the string "n" with that row's Question to
 * RatingFeedbackDetailViewModel.onClickDeliveryRating, then fills stars 1 to n and empties the
 * rest. When a row is bound, its stars are redrawn from the Question's answer, so a reused row
 * does not keep the stars of the item it showed before.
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
import com.telsanor.barbeque.model.Question

class DeliveryDeliveryRateFoodAdapter(val viewModel: RatingFeedbackDetailViewModel) :
    RecyclerView.Adapter<DeliveryDeliveryRateFoodAdapter.DeliveryRateFoodHolder>() {

    /**
     * Click handling reads this list by adapterPosition, so it must match what is on screen;
     * replace it through updateData so the adapter is notified.
     */
    var questionSetList: List<Question> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryRateFoodHolder {
        return DeliveryRateFoodHolder(
            RatingFoodItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), viewModel
        )
    }

    override fun onBindViewHolder(holder: DeliveryRateFoodHolder, position: Int) {
        holder.bind(questionSetList[position])
    }

    override fun getItemCount(): Int {
        return questionSetList.size
    }

    /**
     * Rebinding every row also redraws each row's stars from its Question's answer.
     */
    fun updateData(list: List<Question>) {
        questionSetList = list
        notifyDataSetChanged()
    }

    /**
     * Inner so that onClick can read the adapter's questionSetList; the holder itself is the click
     * listener for all five stars.
     */
    inner class DeliveryRateFoodHolder(
        val binding: RatingFoodItemBinding,
        val viewModel: RatingFeedbackDetailViewModel
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(questions: Question) {
            // Only the exact string "0" gets the veg icon; any other value gets the non-veg icon.
            if (questions.food_type == "0") {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            } else {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
            binding.viewModel = viewModel
            binding.itemNameQuantity.apply {
                text = questions.question_name
            }
            // The stars show this question's own rating, which the view model keeps as its answer.
            val rating = questions.answer?.toIntOrNull() ?: 0
            // Example: answer "3" gives rating 3, so indexes 0 to 2 get the solid star and 3 to 4
            // the empty one; a null or non-numeric answer gives 0 and five empty stars, and any
            // value above 5 fills all five.
            listOf(binding.starUnselected1, binding.starUnselected2, binding.starUnselected3, binding.starUnselected4, binding.starUnselected5)
                .forEachIndexed { i, star -> star.setImageDrawable(appContext.getDrawable(if (i < rating) R.drawable.ic_start_rating_solid else R.drawable.ic_rate_food_empty)) }
        }

        /**
         * Listeners are set once when the holder is created, not on each bind, so they stay in
         * place while the holder is reused for other positions.
         */
        init {
            binding.starUnselected1.setOnClickListener(this)
            binding.starUnselected2.setOnClickListener(this)
            binding.starUnselected3.setOnClickListener(this)
            binding.starUnselected4.setOnClickListener(this)
            binding.starUnselected5.setOnClickListener(this)
        }

        /**
         * The Question is looked up by adapterPosition at tap time, so the rating goes to the item
         * the holder shows now; a null view or any other id matches no branch and does nothing.
         */
        override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.star_unselected_1 -> {
                    // The view model is told first, then the stars are drawn to match what bind
                    // draws for an answer of "1".
                    viewModel.onClickDeliveryRating("1", questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_2 -> {
                    // Same order for rating "2": stars 1 and 2 solid, 3 to 5 empty.
                    viewModel.onClickDeliveryRating("2", questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_3 -> {
                    // Rating "3" fills the first three stars and empties the last two.
                    viewModel.onClickDeliveryRating("3", questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_4 -> {
                    // Rating "4" leaves only the fifth star empty.
                    viewModel.onClickDeliveryRating("4", questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_5 -> {
                    // The top rating fills all five stars, so none is left empty.
                    viewModel.onClickDeliveryRating("5", questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected4.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected5.setImageDrawable(appContext.getDrawable(R.drawable.ic_start_rating_solid))
                }
            }
        }
    }
}
