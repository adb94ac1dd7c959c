/*
 * Lists dish questions, each with a "wrong" and a "missing" checkable view, and shows a veg or
 * non-veg icon chosen from food_type. Each item's two flags are kept in step with the views. When
 * a box becomes checked, the holder reports "Wrong" or "Missing" with the item to the shared
 * RatingFeedbackDetailViewModel. Holders write through adapterPosition straight into questionList,
 * so the list given to updateData is the one that gets changed.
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
import com.telsanor.barbeque.model.QuestionX

class DeliveryTasteSingleSelectAdapter(val viewModel: RatingFeedbackDetailViewModel) :
    RecyclerView.Adapter<DeliveryTasteSingleSelectAdapter.DeliveryTasteSingleSelectHolder>() {
    /**
     * updateData replaces this reference without copying, so the holders' flag changes land in the
     * caller's own list.
     */
    var questionList: MutableList<QuestionX> = ArrayList()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryTasteSingleSelectHolder {
        val binding = RateSingleSelectItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeliveryTasteSingleSelectHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: DeliveryTasteSingleSelectHolder, position: Int) {
        holder.bind(questionList[position])
    }


    override fun getItemCount(): Int {
        return questionList.size
    }

    fun updateData(list: MutableList<QuestionX>) {
        questionList = list
        // Rebinds every row, which is how the stored check states reach the visible holders.
        this.notifyDataSetChanged()
    }

    inner class DeliveryTasteSingleSelectHolder(
        val binding: RateSingleSelectItemBinding,
        val viewModel: RatingFeedbackDetailViewModel
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

        /**
         * Listeners go on once per holder; bind removes and re-adds them around its own state
         * changes.
         */
        init {
            binding.wrong.setOnCheckedChangeListener(this)
            binding.missing.setOnCheckedChangeListener(this)
        }

        fun bind(question: QuestionX) {
            // Only the exact string "0" gives the veg icon; any other food_type value shows
            // non-veg.
            if (question.food_type == "0") {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            } else {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
            binding.viewModel = viewModel
            binding.itemNameQuantity.text = question.question_name
            // Listeners are detached while the saved flags are restored. Otherwise, setting
            // isChecked on a recycled row would call onCheckedChanged, which could report a
            // selection nobody tapped or write the state into another item.
            binding.wrong.setOnCheckedChangeListener(null)
            binding.missing.setOnCheckedChangeListener(null)
            binding.wrong.isChecked = question.isWrongChecked
            binding.missing.isChecked = question.isMissingChecked
            binding.wrong.setOnCheckedChangeListener(this)
            binding.missing.setOnCheckedChangeListener(this)
        }

        /**
         * p1 is the new state. The two boxes are independent, so an item can be both wrong and
         * missing. Unchecking only clears the flag and does not tell the ViewModel.
         */
        override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
            when (p0?.id) {
                R.id.missing -> {
                    questionList[adapterPosition].isMissingChecked = p1
                    if (p1) {
                        viewModel.onClickTasteSingleSelect("Missing", questionList[adapterPosition])
                    }
                }
                R.id.wrong -> {
                    questionList[adapterPosition].isWrongChecked = p1
                    if (p1) {
                        viewModel.onClickTasteSingleSelect("Wrong", questionList[adapterPosition])
                    }
                }
            }
        }

        override fun onClick(p0: View?) {

            when (p0?.id) {
                R.id.missing -> {
                    questionList[adapterPosition].isMissingChecked =
                        !questionList[adapterPosition].isMissingChecked
                    if (questionList[adapterPosition].isMissingChecked) {
                        viewModel.onClickTasteSingleSelect("Missing", questionList[adapterPosition])
                        binding.missing.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
                    } else {
                        binding.missing.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
                    }
                }
                R.id.wrong -> {
                    questionList[adapterPosition].isWrongChecked =
                        !questionList[adapterPosition].isWrongChecked
                    if (questionList[adapterPosition].isWrongChecked) {
                        viewModel.onClickTasteSingleSelect("Wrong", questionList[adapterPosition])
                        binding.wrong.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
                    } else {
                        binding.wrong.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
                    }
                }

            }
        }
    }
}
