/*
 * Shows one row per Question, each row displaying the question's name and bound to the one
 * RatingFeedbackDetailViewModel given to the adapter. updateData swaps in a new list and redraws
 * every row.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.PackagingDeliveryItemBinding
import com.telsanor.barbeque.deliverymodule.home.RatingFeedbackDetailViewModel
import com.telsanor.barbeque.model.Question

class DeliveryDeliveryAdapter(val viewModel: RatingFeedbackDetailViewModel) :
    RecyclerView.Adapter<DeliveryDeliveryAdapter.DeliveryDeliveryHolder>() {

    var questionList: List<Question> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryDeliveryHolder {
        return DeliveryDeliveryHolder(PackagingDeliveryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel)
    }

    override fun onBindViewHolder(holder: DeliveryDeliveryHolder, position: Int) {
        holder.bind(questionList[position])
    }

    override fun getItemCount(): Int {
        return questionList.size
    }

    /**
     * Keeps the passed list itself rather than a copy, and notifyDataSetChanged makes every
     * visible row rebind, since no finer change is reported.
     */
    fun updateData(list: List<Question>) {
        questionList = list
        notifyDataSetChanged()
    }

    class DeliveryDeliveryHolder(
        val binding: PackagingDeliveryItemBinding,
        val viewModel: RatingFeedbackDetailViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(question: Question) {
            // Every row gets the same view model instance, so the layout's own bindings all act on
            // shared state.
            binding.viewModel = viewModel
            binding.question.text = question.question_name
        }
    }
}
