/*
 * Shows a list of questions, each with a food-type icon and "missing" and "wrong" check boxes, and
 * stores the user's choices on the Question objects themselves. The adapter owns the list. Each
 * row holder looks up its item by adapter position whenever a box changes, writes the flag back to
 * that item, and tells the view model about a newly checked box using a label. updateData swaps in
 * a whole new list and redraws every row.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.RateSingleSelectItemBinding
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel
import com.telsanor.barbeque.model.Question

class DeliveryDeliverySingleSelectAdapter(
    val viewModel: RatingFeedbackDetailViewModel
) : RecyclerView.Adapter<DeliveryDeliverySingleSelectAdapter.DeliveryTasteSingleSelectHolder>() {

    /**
     * The inner holders index this list by adapterPosition, so it has to stay in step with the
     * size last reported through getItemCount.
     */
    var questionList = mutableListOf<Question>()

    inner class DeliveryTasteSingleSelectHolder(
        val binding: RateSingleSelectItemBinding,
        val viewModel: RatingFeedbackDetailViewModel
    ) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        // The listeners are attached once for each holder; bind removes and reattaches them every
        // time a row is reused.
        init {
            binding.wrong.setOnCheckedChangeListener(this)
            binding.missing.setOnCheckedChangeListener(this)
        }

        fun bind(question: Question) {
            // A food_type of "0" selects the veg icon. Any other value, including an empty string,
            // gets the non-veg icon.
            if (question.food_type == "0") {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            } else {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
            binding.viewModel = viewModel
            binding.itemNameQuantity.text = question.question_name
            // The listeners are detached before the checked states are restored. Otherwise setting
            // isChecked on a recycled row would fire onCheckedChanged, write flags into whatever
            // item adapterPosition points to, and report a selection to the view model again.
            binding.missing.setOnCheckedChangeListener(null)
            binding.wrong.setOnCheckedChangeListener(null)
            binding.missing.isChecked = question.isMissingChecked
            binding.wrong.isChecked = question.isWrongChecked
            binding.missing.setOnCheckedChangeListener(this)
            binding.wrong.setOnCheckedChangeListener(this)
        }

        // The item's flag follows the box in both directions, but the view model hears only about
        // checks, tagged "Missing" or "Wrong". Unchecking a box just clears the flag.
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            when (button?.id) {
                R.id.missing -> {
                    questionList[adapterPosition].isMissingChecked = isChecked
                    if (isChecked) {
                        viewModel.onClickDeliverySingleSelect("Missing", questionList[adapterPosition])
                    }
                }
                R.id.wrong -> {
                    questionList[adapterPosition].isWrongChecked = isChecked
                    if (isChecked) {
                        viewModel.onClickDeliverySingleSelect("Wrong", questionList[adapterPosition])
                    }
                }
            }
        }

        // Flips the stored flag instead of reading the view, so each call inverts it. The
        // background drawable follows the new value, and only a change to true is reported to the
        // view model.
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.missing -> {
                    questionList[adapterPosition].isMissingChecked = !questionList[adapterPosition].isMissingChecked
                    if (questionList[adapterPosition].isMissingChecked) {
                        viewModel.onClickDeliverySingleSelect("Missing", questionList[adapterPosition])
                        binding.missing.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
                    } else {
                        binding.missing.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
                    }
                }
                R.id.wrong -> {
                    questionList[adapterPosition].isWrongChecked = !questionList[adapterPosition].isWrongChecked
                    if (questionList[adapterPosition].isWrongChecked) {
                        viewModel.onClickDeliverySingleSelect("Wrong", questionList[adapterPosition])
                        binding.wrong.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
                    } else {
                        binding.wrong.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTasteSingleSelectHolder {
        val binding = RateSingleSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryTasteSingleSelectHolder(binding, viewModel)
    }

    /**
     * Each row is drawn from the stored flags alone, so a recycled view shows the state of its
     * current item.
     */
    override fun onBindViewHolder(holder: DeliveryTasteSingleSelectHolder, position: Int) =
        holder.bind(questionList[position])

    override fun getItemCount(): Int = questionList.size

    /**
     * Keeps a reference to the caller's list rather than a copy, so flags set through the holders
     * also appear in the caller's list.
     */
    fun updateData(list: MutableList<Question>) {
        questionList = list
        notifyDataSetChanged()
    }

}
