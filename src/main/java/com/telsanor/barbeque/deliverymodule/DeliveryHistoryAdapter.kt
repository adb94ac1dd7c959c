/*
 * Adapts a list of LstOrder rows to a RecyclerView through ListAdapter, which diffs each new list
 * against the previous one using DeliveryHistoryCallback. Each row gets a DeliveryHistoryHolder
 * built with the shared view model. submitList copies the incoming list, so ListAdapter always
 * receives a new instance.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.telsanor.barbeque.databinding.DeliveryHistoryItemBinding
import com.telsanor.barbeque.model.LstOrder

class DeliveryHistoryAdapter(val viewModel: DeliveryHistoryViewModel) :
    ListAdapter<LstOrder, DeliveryHistoryHolder>(DeliveryHistoryCallback()) {

    class DeliveryHistoryCallback : DiffUtil.ItemCallback<LstOrder>() {
        /**
         * Rows with the same order_id are treated as the same item, so they are updated rather
         * than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: LstOrder, newItem: LstOrder) =
            oldItem.order_id == newItem.order_id

        override fun areContentsTheSame(oldItem: LstOrder, newItem: LstOrder) =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryHistoryHolder {
        val binding = DeliveryHistoryItemBinding.inflate(LayoutInflater.from(parent.context))
        return DeliveryHistoryHolder(binding, viewModel)
    }

    override fun onBindViewHolder(
        holder: DeliveryHistoryHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun submitList(list: MutableList<LstOrder>?) {
        // ListAdapter skips diffing when handed the same list instance, so copying makes changes
        // to a reused list visible; null clears the list.
        super.submitList(if (list != null) mutableListOf<LstOrder>().apply { this.addAll(list) } else null)
    }
}
