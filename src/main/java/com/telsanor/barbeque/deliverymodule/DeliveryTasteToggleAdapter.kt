/*
 * Shows each question as one tappable view whose background marks its isChecked flag. A tap flips
 * the flag in questionList, reports "Yes" or "No" with the item to RatingFeedbackDetailViewModel,
 * and repaints that view at once rather than waiting for a rebind. updateData swaps in the
 * caller's list itself, and the holders then change that list.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.PackagingDeliveryItemBinding
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel
import com.telsanor.barbeque.model.QuestionX

class DeliveryTasteToggleAdapter(val viewModel: RatingFeedbackDetailViewModel) :
    RecyclerView.Adapter<DeliveryTasteToggleAdapter.DeliveryTasteToggleHolder>() {
    /**
     * Holds the exact list passed to updateData, so flag flips made by holders are visible to
     * whoever supplied it.
     */
    var questionList: MutableList<QuestionX> = ArrayList()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryTasteToggleHolder {
        val binding = PackagingDeliveryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeliveryTasteToggleHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: DeliveryTasteToggleHolder, position: Int) {
        holder.bind(questionList[position])
    }


    override fun getItemCount(): Int {
        return questionList.size
    }

    fun updateData(list: MutableList<QuestionX>) {
        questionList = list
        this.notifyDataSetChanged()
    }

    inner class DeliveryTasteToggleHolder(
        val binding: PackagingDeliveryItemBinding,
        val viewModel: RatingFeedbackDetailViewModel
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

        init {
            // Only this click listener is registered, so taps on the question view reach onClick.
            binding.question.setOnClickListener(this@DeliveryTasteToggleHolder)
        }

        fun bind(question: QuestionX) {

            binding.question.text = question.question_name
            // Painting from the flag on every bind keeps a recycled view from showing the previous
            // item's selection.
            binding.question.setBackgroundResource(
                if (question.isChecked) R.drawable.packaging_delivery_selected_background
                else R.drawable.packaging_delivery_unselected_background
            )
        }

        override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
            if (p1) {
                viewModel.onClickTasteToggle("Yes", questionList[adapterPosition])
            } else {
                viewModel.onClickTasteToggle("No", questionList[adapterPosition])
            }
        }

        override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.question -> {
                    // For example, tapping an unselected item sets the flag to true, posts "Yes"
                    // and turns the view selected; a second tap sets it to false and posts "No".
                    // Both directions are reported, unlike the single-select adapter.
                    questionList[adapterPosition].isChecked =
                        !questionList[adapterPosition].isChecked
                    if (questionList[adapterPosition].isChecked) {
                        viewModel.onClickTasteToggle("Yes", questionList[adapterPosition])

                        binding.question.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
                    } else {
                        viewModel.onClickTasteToggle("No", questionList[adapterPosition])
                        binding.question.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
                    }

                }
            }
        }

    }
}
