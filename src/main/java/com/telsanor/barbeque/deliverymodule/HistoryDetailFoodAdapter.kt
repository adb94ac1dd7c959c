/*
 * Lists ItemXXXX entries as rows of DeliveryHistoryDetailHolder. Each holder gets the shared
 * DeliveryHistoryDetailViewModel along with its item. updateItemList swaps the whole list and
 * redraws every row.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.HistoryDetailItemBinding
import com.telsanor.barbeque.model.ItemXXXX

class HistoryDetailFoodAdapter(val viewModel: DeliveryHistoryDetailViewModel):
    RecyclerView.Adapter<DeliveryHistoryDetailHolder>() {

    /**
     * Private, so only updateItemList changes it. It is empty until then, and getItemCount returns
     * 0.
     */
    private var itemList = listOf<ItemXXXX>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryHistoryDetailHolder {
        val binding = HistoryDetailItemBinding.inflate(LayoutInflater.from(parent.context))
        return DeliveryHistoryDetailHolder(binding,viewModel)
    }

    override fun onBindViewHolder(holder: DeliveryHistoryDetailHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * The whole list is replaced, then notifyDataSetChanged tells RecyclerView to rebind every
     * visible row.
     */
    fun updateItemList(list: List<ItemXXXX>) {
        itemList = list
        notifyDataSetChanged()
    }
}
