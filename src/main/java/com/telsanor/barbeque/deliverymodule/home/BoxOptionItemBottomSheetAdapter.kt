/*
 * Shows a box's option items in a bottom sheet through a ListAdapter, so a newly submitted list is
 * diffed by SelectedItemDiffCallback rather than redrawn whole. Each holder is created with the
 * adapter's view model and, on bind, hands that view model and the item to the data-binding
 * layout, then picks the veg or non-veg icon from the item's food_type.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.BoxOptionItemInnerItemBinding
import com.telsanor.barbeque.model.OptionItem

class BoxOptionItemBottomSheetAdapter(val viewModel: BoxItemsBottomSheetViewModel) :
    ListAdapter<OptionItem,BoxOptionItemBottomSheetAdapter.SelectedItemHolder>(
        SelectedItemDiffCallback()) {

    var quantity:Int = 1
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BoxOptionItemBottomSheetAdapter.SelectedItemHolder {
        val binding = BoxOptionItemInnerItemBinding.inflate(LayoutInflater.from(parent.context))
        return SelectedItemHolder(binding, viewModel)
    }

    override fun onBindViewHolder(
        holder: BoxOptionItemBottomSheetAdapter.SelectedItemHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    class SelectedItemDiffCallback : DiffUtil.ItemCallback<OptionItem>() {

        override fun areItemsTheSame(
            oldItem: OptionItem,
            newItem: OptionItem
        ): Boolean {
            // Rows are matched by item_code, so two items with the same code count as the same row
            // and a changed one is updated in place instead of removed and re-inserted.
            return oldItem.item_code == newItem.item_code
        }

        override fun areContentsTheSame(
            oldItem: OptionItem,
            newItem: OptionItem
        ): Boolean {
            // Uses OptionItem's equals; when it is false for a matched row, that row is rebound.
            return  oldItem == newItem
        }
    }

    /**
     * Keeps its own reference to the view model, which bind passes to the layout on every bind.
     */
    inner class SelectedItemHolder(binding: BoxOptionItemInnerItemBinding,
                                   val viewModel: BoxItemsBottomSheetViewModel): RecyclerView.ViewHolder(binding.root) {

        private var singleOptionItem:OptionItem? = null
        private val itemBinding = binding
        fun bind(optionItem: OptionItem?) {
            itemBinding.viewModel = viewModel
            itemBinding.optionItem = optionItem


            // Only the exact string "0" picks the veg icon; "1", any other value, a null food_type
            // or a null item all get the non-veg icon.
            if (optionItem?.food_type == "0") {
                itemBinding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            } else {
                itemBinding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
            singleOptionItem = optionItem

        }
    }


}
