/*
 * Shows packaging questions one per row, each with a veg or non-veg icon, the question text and
 * five star views, and passes each tapped star to the shared RatingFeedbackDetailViewModel. The
 * adapter holds the current question list. Each row holder reads that same list through its
 * adapter position when a tap arrives, rather than keeping the question it was bound to. Binding
 * paints the stars from the question's answer. A tap reports the rating to the view model and
 * repaints the stars itself, and the holder code never writes the answer. updateData replaces the
 * list and triggers the redraw.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.RatingFoodItemBinding
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.QuestionX

/**
 * The view model given here is handed to every holder created, so all rows report to the same
 * instance.
 */
class PackagingRatingAdapter(val viewModel: RatingFeedbackDetailViewModel): RecyclerView.Adapter<PackagingRatingAdapter.PackingRatingHolder>() {

    /**
     * Starts empty, so no rows show until updateData supplies questions. The adapter callbacks
     * read it, and so do holders when a star is tapped.
     */
    var questionSetList: List<QuestionX> = ArrayList()

    /**
     * Being inner, the holder can index the adapter's questionSetList with its own adapterPosition
     * on each tap.
     */
    inner class PackingRatingHolder(val binding: RatingFoodItemBinding, val viewModel: RatingFeedbackDetailViewModel): RecyclerView.ViewHolder(binding.root),
    View.OnClickListener{

        // Registered once per holder. One listener serves all five stars and onClick tells them
        // apart by view id, so the listeners stay in place when a holder is reused.
        init {
            binding.starUnselected1.setOnClickListener(this)
            binding.starUnselected2.setOnClickListener(this)
            binding.starUnselected3.setOnClickListener(this)
            binding.starUnselected4.setOnClickListener(this)
            binding.starUnselected5.setOnClickListener(this)
        }

        fun bind(questions: QuestionX){
            // A food_type of exactly "0" picks the veg icon; any other value gives the non-veg
            // icon.
            if(questions.food_type == "0"){
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            }else{
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
            binding.viewModel = viewModel
            binding.itemNameQuantity.text = questions.question_name
            // The stars show this question's own rating, which the view model keeps as its answer.
            val rating = questions.answer.toIntOrNull() ?: 0
            // Star i is solid when i is below the rating. An answer of "3" fills stars 1 to 3 and
            // empties 4 and 5. A non-numeric answer gives 0 and empties all five, and any value
            // above 5 fills all five.
            listOf(binding.starUnselected1, binding.starUnselected2, binding.starUnselected3,
                binding.starUnselected4, binding.starUnselected5).forEachIndexed { i, star ->
                star.setImageDrawable(MainApplication.appContext.getDrawable(if (i < rating) R.drawable.ic_start_rating_solid else R.drawable.ic_rate_food_empty))
            }
        }
        // Reports the tapped star's rating, as a string from "1" to "5", together with the
        // question at this row's current adapter position. It then fills the stars up to the
        // tapped one and empties the rest. A tap on any other view id does nothing.
        override fun onClick(p0: View?) {
            when(p0?.id){
                R.id.star_unselected_1 ->{
                    viewModel.onClickPackagingRating("1",questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected3.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected4.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected5.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_2 ->{
                    viewModel.onClickPackagingRating("2",questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected4.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected5.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_3 ->{
                    viewModel.onClickPackagingRating("3",questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected4.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                    binding.starUnselected5.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_4 ->{
                    viewModel.onClickPackagingRating("4",questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected4.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected5.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_rate_food_empty))
                }
                R.id.star_unselected_5 ->{
                    viewModel.onClickPackagingRating("5",questionSetList[adapterPosition])
                    binding.starUnselected1.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected2.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected3.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected4.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                    binding.starUnselected5.setImageDrawable(MainApplication.appContext.getDrawable(R.drawable.ic_start_rating_solid))
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackingRatingHolder {
        // Inflates without attaching to the parent, because RecyclerView adds the row view itself,
        // and gives the holder the adapter's view model.
        return PackingRatingHolder(RatingFoodItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),viewModel)
    }

    override fun getItemCount(): Int {
        // The row count follows the current list, so it is zero until updateData is called.
        return questionSetList.size
    }

    override fun onBindViewHolder(holder: PackingRatingHolder, position: Int) {
        // Each bind repaints the icon, text and stars, which overwrites whatever a recycled holder
        // showed for its previous row.
        holder.bind(questionSetList[position])
    }
    /**
     * Swaps in the new list and redraws every row. Binding a row paints its stars from the
     * question's answer, and clicks fill them.
     */
    fun updateData(list: List<QuestionX>){
        questionSetList = list
        // Redraws the whole list with no item diffing, so every visible row rebinds and its stars
        // go back to what each question's answer holds.
        notifyDataSetChanged()
    }
}
