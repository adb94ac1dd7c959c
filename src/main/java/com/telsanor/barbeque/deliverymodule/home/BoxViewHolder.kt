/*
 * Builds and binds one subcategory box row of the delivery home list, which holds its own
 * horizontal list of items. from() inflates the row, creates a SubCategoryAdapter that shares the
 * home view model and sets up that inner list once; bind then sets the subcategory on the layout
 * and pushes its items, veg-filtered when needed, into the same inner adapter.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.BoxSingleItemBinding
import com.telsanor.barbeque.model.Subcategory
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

class BoxViewHolder(val binding: BoxSingleItemBinding, val viewModel: DeliveryHomeViewModel, private val adapter:SubCategoryAdapter): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup, viewModel: DeliveryHomeViewModel): BoxViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = BoxSingleItemBinding.inflate(layoutInflater, parent, false)
            val adapter = SubCategoryAdapter(viewModel)
            // Adds 15dp, converted to pixels for the parent's display density, between items; it
            // is added only when the holder is created, so rebinding never stacks decorations.
            binding.budgetFriendlyBoxesItemRecyclerview.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(15, parent.context), EqualSpacingItemDecoration.HORIZONTAL))
            binding.budgetFriendlyBoxesItemRecyclerview.adapter = adapter
            // Turned off so the inner list does not pass nested scrolling to the outer list.
            binding.budgetFriendlyBoxesItemRecyclerview.isNestedScrollingEnabled = false

            return BoxViewHolder(binding, viewModel, adapter)
        }
    }

    fun bind(box: Subcategory) {
        binding.subCategory = box
        binding.viewModel = viewModel


        // Checked on every bind: with veg selected, a box of 5 items of which 2 have food_type "0"
        // shows those 2; a change to the veg setting only reaches this row when it is bound again.
        val filteredData = if (viewModel.isVegSelected()) {
            box.items.filter { it.food_type == "0" }
        } else {
            box.items
        }

        adapter.updateData(filteredData)


    }
}
