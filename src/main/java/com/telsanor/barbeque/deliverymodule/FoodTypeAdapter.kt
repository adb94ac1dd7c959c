/*
 * Renders ItemXXX entries as rows. Each FoodTypeHolder receives the shared
 * DeliveryHistoryViewModel, so row layouts can bind to it. updateItems replaces the list and
 * redraws all rows.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.FoodTypeItemBinding
import com.telsanor.barbeque.model.ItemXXX

class FoodTypeAdapter ( val viewModel: DeliveryHistoryViewModel  ): RecyclerView.Adapter<FoodTypeHolder>() {

    /**
     * Empty at first, so no rows show until updateItems is called.
     */
    var itemList = listOf<ItemXXX>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodTypeHolder {
        val binding = FoodTypeItemBinding.inflate(LayoutInflater.from(parent.context))
        return FoodTypeHolder(binding,viewModel)
    }

    override fun onBindViewHolder(holder: FoodTypeHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * notifyDataSetChanged is needed after the swap; otherwise RecyclerView keeps the old count.
     */
    fun updateItems(items: List<ItemXXX>) {
        itemList = items
        notifyDataSetChanged()
    }
}
