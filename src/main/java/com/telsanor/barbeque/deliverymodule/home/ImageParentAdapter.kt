/*
 * Shows one row per Image category. Each row is built by ImageParentViewHolder with the shared
 * DeliveryHomeViewModel. updateData replaces the whole list and redraws every row.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.model.Image

class ImageParentAdapter(val viewModel: DeliveryHomeViewModel) :
        RecyclerView.Adapter<ImageParentViewHolder>() {

    var parentImageList: List<Image> = listOf()


    override fun getItemCount(): Int {
        return parentImageList.size
    }

    fun updateData(list: List<Image>?) {
        // A null list is treated as empty, so getItemCount returns 0 and no rows show.
        parentImageList = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageParentViewHolder {
        return ImageParentViewHolder.from(parent, viewModel)
    }

    override fun onBindViewHolder(holder: ImageParentViewHolder, position: Int) {
        val currentImage = parentImageList[position]
        holder.bind(currentImage)
    }

    /**
     * Treats two images as the same entry when their category_code values match, and as unchanged
     * only when equals finds them equal.
     */
    class ImageParentDiffCallback : DiffUtil.ItemCallback<Image>() {
        override fun areItemsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem.category_code == newItem.category_code
        }

        override fun areContentsTheSame(oldItem: Image, newItem: Image): Boolean {
            return oldItem == newItem
        }
    }
}
