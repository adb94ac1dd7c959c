/*
 * Shows a list of questions as tappable labels. Each tap flips the item's isChecked flag, swaps
 * the label background, and reports "Yes" or "No" to the view model. The adapter owns the list,
 * and each holder reads and writes the item at its adapter position. updateData replaces the list
 * and redraws every row.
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
import com.telsanor.barbeque.model.Question

class DeliveryDeliveryToggleAdapter(
    val viewModel: RatingFeedbackDetailViewModel
) : RecyclerView.Adapter<DeliveryDeliveryToggleAdapter.DeliveryTasteToggleHolder>() {

    var questionList = mutableListOf<Question>()

    inner class DeliveryTasteToggleHolder(
        val binding: PackagingDeliveryItemBinding,
        val viewModel: RatingFeedbackDetailViewModel
    ) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener, View.OnClickListener {
        // Only a click listener is attached, once for each holder. bind sets just the text and
        // background, so state lives in each item's isChecked flag and survives recycling.
        init {
            binding.question.setOnClickListener(this)
        }

        fun bind(question: Question) {
            binding.question.text = question.question_name
            // The background comes from the stored flag, so a reused view shows the state of its
            // new item rather than the old one.
            if (question.isChecked) {
                binding.question.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
            } else {
                binding.question.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
            }
        }

        // Maps a checked state to "Yes" and an unchecked state to "No" for the item at this row's
        // position.
        override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                viewModel.onClickDeliveryToggle("Yes", questionList[adapterPosition])
            } else {
                viewModel.onClickDeliveryToggle("No", questionList[adapterPosition])
            }
        }

        // For example, an item with isChecked false becomes true on the first tap, which sends
        // "Yes" and sets the selected background. A second tap sets it back to false, sends "No"
        // and restores the unselected background. Both directions are reported.
        override fun onClick(v: View?) {
            when(v?.id) {
                R.id.question -> {
                    questionList[adapterPosition].isChecked = !questionList[adapterPosition].isChecked
                    if (questionList[adapterPosition].isChecked) {
                        viewModel.onClickDeliveryToggle("Yes", questionList[adapterPosition])
                        binding.question.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
                    } else {
                        viewModel.onClickDeliveryToggle("No", questionList[adapterPosition])
                        binding.question.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryTasteToggleHolder {
        val binding = PackagingDeliveryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliveryTasteToggleHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: DeliveryTasteToggleHolder, position: Int) =
        holder.bind(questionList[position])

    override fun getItemCount(): Int = questionList.size

    /**
     * Stores the caller's list by reference, so toggles made through the rows also change that
     * list.
     */
    fun updateData(list: MutableList<Question>) {
        questionList = list
        notifyDataSetChanged()
    }

}
