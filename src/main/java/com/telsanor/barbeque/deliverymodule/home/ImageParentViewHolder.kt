/*
 * Binds one category row whose inner RecyclerView lists that category's subcategories. from
 * inflates the row, creates a RecommendedRecyclerAdapter and attaches it once. bind then reuses
 * that adapter each time the holder is recycled, passing it the new subcategory list.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.DeliveryImageParentSingleItemBinding
import com.telsanor.barbeque.model.Image

class ImageParentViewHolder(
        val binding: DeliveryImageParentSingleItemBinding,
        val viewModel: DeliveryHomeViewModel,
        public val adapter: RecommendedRecyclerAdapter
) : RecyclerView.ViewHolder(binding.root){

    fun bind(imageItem: Image ) {
        binding.image = imageItem
        binding.viewModel = viewModel
        adapter.updateData(imageItem.subcategory)
    }
    companion object {
        fun from(parent: ViewGroup, viewModel: DeliveryHomeViewModel)  : ImageParentViewHolder {
            // attachToRoot is false because RecyclerView adds the view to the parent itself.
            val binding = DeliveryImageParentSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            val adapter = RecommendedRecyclerAdapter(viewModel)
            binding.imageRecyclerView.adapter = adapter
            return ImageParentViewHolder(binding,viewModel,adapter)
        }
    }
}
