/*
 * Creates and binds one category row that holds a nested list of subcategories. The nested
 * BoxAdapter is made once per holder in from and kept in the holder. When RecyclerView reuses the
 * holder, bind only hands that same adapter the new Box's subcategory list.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.DeliverySubCategoryParentItemBinding
import com.telsanor.barbeque.model.Box

class DeliverySubCategoryParentHolder(
    val binding: DeliverySubCategoryParentItemBinding,
    val viewModel: DeliveryHomeViewModel,
    val adapter: BoxAdapter
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the data-binding variables first, then refills the nested list from box.subcategory.
     */
    fun bind(box: Box) {
        binding.category = box
        binding.viewModel = viewModel

        adapter.updateData(box.subcategory)
    }


    companion object {
        fun from(parent: ViewGroup, viewModel: DeliveryHomeViewModel): DeliverySubCategoryParentHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding = DeliverySubCategoryParentItemBinding.inflate(layoutInflater, parent, false)

            val adapter = BoxAdapter(viewModel)

            binding.subCategoryRecycler.adapter = adapter
            // Kept off so the inner list does not join nested scrolling with the outer scrolling
            // parent.
            binding.subCategoryRecycler.isNestedScrollingEnabled = false

            return DeliverySubCategoryParentHolder(binding, viewModel, adapter)
        }
    }
}
