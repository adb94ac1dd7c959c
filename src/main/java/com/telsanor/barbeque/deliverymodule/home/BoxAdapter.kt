/*
 * Shows a list of Subcategory entries as rows, creating each BoxViewHolder with the shared
 * DeliveryHomeViewModel and binding it to the entry at its position.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.model.Subcategory

class BoxAdapter(private val deliveryHomeViewModel: DeliveryHomeViewModel) :
        RecyclerView.Adapter<BoxViewHolder>() {

    var boxList : List<Subcategory> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoxViewHolder {
        return BoxViewHolder.from(parent, deliveryHomeViewModel)
    }


    override fun getItemCount(): Int {
        return boxList.size
    }

    override fun onBindViewHolder(holder: BoxViewHolder, position: Int) {
        holder.bind(boxList[position])
    }

    /**
     * Swaps in the new list and redraws every row, so the positions shown always match the indices
     * of boxList.
     */
    fun updateData(list: List<Subcategory>){
        boxList = list
        notifyDataSetChanged()
    }

    /**
     * Two entries count as the same item when their subcategory_code matches, and as unchanged
     * only when the whole objects are equal.
     */
    class BoxDiffCallBack : DiffUtil.ItemCallback<Subcategory>() {
        override fun areItemsTheSame(oldItem: Subcategory, newItem: Subcategory): Boolean {
            return oldItem.subcategory_code == newItem.subcategory_code
        }

        override fun areContentsTheSame(oldItem: Subcategory, newItem: Subcategory): Boolean {
            return oldItem == newItem
        }
    }
}
