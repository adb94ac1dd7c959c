/*
 * Shows one row per Box in a RecyclerView. Each row is built by DeliverySubCategoryParentHolder
 * with the shared DeliveryHomeViewModel, and updateList swaps the whole list at once.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.model.Box

class DeliverySubCategoryParentAdapter(val viewModel: DeliveryHomeViewModel) :
    RecyclerView.Adapter<DeliverySubCategoryParentHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until updateList is first called.
     */
    private var boxList = listOf<Box>()

    class DeliverySubCategoryDiffCallback : DiffUtil.ItemCallback<Box>() {
        override fun areItemsTheSame(oldItem: Box, newItem: Box): Boolean {
            // Two Boxes count as the same row when their category_code matches; their contents
            // then compare through equals.
            return oldItem.category_code == newItem.category_code
        }

        override fun areContentsTheSame(oldItem: Box, newItem: Box): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliverySubCategoryParentHolder {
        return DeliverySubCategoryParentHolder.from(parent, viewModel)
    }

    override fun getItemCount(): Int {
        return boxList.size
    }

    override fun onBindViewHolder(holder: DeliverySubCategoryParentHolder, position: Int) {
        holder.bind(boxList[position])
    }

    /**
     * A null list becomes an empty one and clears every row. notifyDataSetChanged rebinds all
     * visible rows with no diff, so each row's nested BoxAdapter is handed its data again.
     */
    fun updateList(list: List<Box>?) {
        boxList = list.orEmpty()
        notifyDataSetChanged()
    }
}
