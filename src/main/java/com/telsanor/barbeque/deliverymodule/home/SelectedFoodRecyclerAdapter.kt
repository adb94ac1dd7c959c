/*
 * Shows a list of option groups, each row holding its own nested list of items driven by a
 * SelectedFoodItemAdapter. The outer adapter, every holder and every inner adapter share one view
 * model, so all selections reach the same place. Each holder creates its inner adapter once and
 * keeps it, so a holder recycled for another group reuses that adapter's counter and set of
 * counted defaults. updateData swaps in a new list of groups and redraws every row.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.SelectedItemOuterRecyclerviewItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Option
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

class SelectedFoodRecyclerAdapter(val viewModel : DeliverySelectedItemViewModel) :
    RecyclerView.Adapter<SelectedFoodRecyclerAdapter.SelectedFoodHolder>() {

    /**
     * A null or empty list gives a count of 0, so onBindViewHolder is never called for it.
     */
    private var optionList : List<Option>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFoodHolder {
        val binding = SelectedItemOuterRecyclerviewItemBinding.inflate(
            LayoutInflater.from(parent.context))
        return SelectedFoodHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: SelectedFoodHolder, position: Int) {
        holder.bind(optionList?.get(position))
    }

    override fun getItemCount(): Int {
        return optionList?.size ?: 0
    }

    /**
     * Stores the given list reference and redraws all rows without diffing.
     */
    fun updateData(optionItemList: List<Option>?) {
        optionList = optionItemList
        notifyDataSetChanged()
    }

    inner class SelectedFoodHolder(
        private val selectedFoodBinding: SelectedItemOuterRecyclerviewItemBinding,
        viewModel: DeliverySelectedItemViewModel
    ) : RecyclerView.ViewHolder(selectedFoodBinding.root) {
        /**
         * One inner adapter per holder, living as long as the holder.
         */
        private val selectedItemInnerRecyclerAdapter = SelectedFoodItemAdapter(viewModel)

        fun bind(option: Option?) {
            selectedFoodBinding.viewModel = viewModel
            selectedFoodBinding.option = option
            selectedFoodBinding.itemsRecyclerview.adapter = selectedItemInnerRecyclerAdapter
            // Added only on the first bind, so a recycled holder keeps a single spacing
            // decoration.
            if (selectedFoodBinding.itemsRecyclerview.itemDecorationCount == 0) {
                selectedFoodBinding.itemsRecyclerview.addItemDecoration(
                    EqualSpacingItemDecoration(CommonUtils.dpToPx(10, MainApplication.appContext), EqualSpacingItemDecoration.VERTICAL)
                )
            }
            // The limit is set before the items are submitted; on a recycled holder, submitList
            // diffs the new group's items against the previous group's by item_code.
            selectedItemInnerRecyclerAdapter.setThreshold(option?.threshold)
           selectedItemInnerRecyclerAdapter.submitList(option?.option_items)
        }
    }

}
