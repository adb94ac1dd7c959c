/*
 * Lists packaging questions as tappable rows and turns each tap into a "Yes" or "No" answer sent
 * to RatingFeedbackDetailViewModel. Selection lives in each QuestionX's isChecked flag: a click
 * flips the flag, reports the new answer and swaps the row background, and bind redraws the
 * background from the flag when a holder is reused. The list is replaced as a whole through
 * updateData.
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

class DeliveryPackagingAdapter(val viewModel: RatingFeedbackDetailViewModel) :
    RecyclerView.Adapter<DeliveryPackagingAdapter.DeliveryPackagingHolder>() {

    /**
     * Shared by the holders, which look up their row by adapterPosition when clicked.
     */
    var packagingList = listOf<QuestionX>()

    inner class DeliveryPackagingHolder(
        val binding: PackagingDeliveryItemBinding,
        val viewModel: RatingFeedbackDetailViewModel
    ) :
        RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
        init {
            // Only the question view gets a click listener, so taps elsewhere in the row do
            // nothing.
            binding.question.setOnClickListener(this)
        }

        fun bind(question: QuestionX) {
            binding.viewModel = viewModel
            // Background is set from isChecked on every bind, so a recycled holder shows this
            // row's own selected or unselected drawable.
            binding.question.text = question.question_name
            binding.question.setBackgroundResource(
                if (question.isChecked) R.drawable.packaging_delivery_selected_background
                else R.drawable.packaging_delivery_unselected_background
            )
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Maps the checked state to the "Yes" or "No" answer for the row at adapterPosition.
            if(isChecked){
                viewModel.onClickPackagingToggle("Yes", packagingList[adapterPosition])
            }
            else{
                viewModel.onClickPackagingToggle("No", packagingList[adapterPosition])
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                when (it.id) {
                    R.id.question -> {
                        // The flag is flipped first so the answer and background below follow the
                        // new state; a row at false becomes true, sends "Yes" and shows the
                        // selected drawable.
                        packagingList[adapterPosition].isChecked = !packagingList[adapterPosition].isChecked
                        if(packagingList[adapterPosition].isChecked){
                            viewModel.onClickPackagingToggle("Yes", packagingList[adapterPosition])
                            binding.question.setBackgroundResource(R.drawable.packaging_delivery_selected_background)
                        }
                        else{
                            viewModel.onClickPackagingToggle("No", packagingList[adapterPosition])
                            binding.question.setBackgroundResource(R.drawable.packaging_delivery_unselected_background)
                        }
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryPackagingHolder {
        val binding =
            PackagingDeliveryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DeliveryPackagingHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: DeliveryPackagingHolder, position: Int) {
        holder.bind(packagingList[position])
    }

    override fun getItemCount(): Int {
        return packagingList.size
    }

    fun updateData(list: List<QuestionX>) {
        this.packagingList = list
        // Rebinds all rows, which also resets each background from isChecked.
        notifyDataSetChanged()
    }

}
