/*
 * Shows the options of a box in a bottom sheet, one row per option, with a nested list of that
 * option's items in each row. Rows come from updateData, which the view model calls, and every row
 * shares that view model with its nested adapter. While binding, each option's items are pushed
 * into the view model's detail list, at most once per equal option, so the later add-to-cart
 * request can include them.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.BoxBottomSheetOptionItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Option
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

class BoxItemsBottomSheetRecyclerAdapter(val viewModel: BoxItemsBottomSheetViewModel) :
    RecyclerView.Adapter<BoxItemsBottomSheetRecyclerAdapter.SelectedFoodHolder>() {

    /**
     * A null list is allowed and gives zero rows through getItemCount.
     */
    private var optionList: List<Option>? = ArrayList()

    /**
     * Membership uses Option's equals and hashCode, and updateData never clears the set, so an
     * equal option supplied again later adds no more details.
     */
    private val optionsAddedToDetails = HashSet<Option>()

    inner class SelectedFoodHolder(
        binding: BoxBottomSheetOptionItemBinding,
        viewModel: BoxItemsBottomSheetViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        private val selectedFoodBinding = binding
        // Each holder owns its own nested adapter, built with the same view model as the outer
        // adapter.
        private val selectedItemInnerRecyclerAdapter =
            BoxOptionItemBottomSheetAdapter(viewModel)

        fun bind(option: Option?) {
            selectedFoodBinding.viewModel = viewModel
            selectedFoodBinding.option = option
            selectedFoodBinding.itemsRecyclerview.adapter = selectedItemInnerRecyclerAdapter
            selectedFoodBinding.itemsRecyclerview.addItemDecoration(
                EqualSpacingItemDecoration(
                    CommonUtils.dpToPx(10, MainApplication.getAppContext()),
                    EqualSpacingItemDecoration.VERTICAL
                )
            )
            // The first bind of each option appends its items to the shared detail list.
            if (option != null && optionsAddedToDetails.add(option)) {
                viewModel.addAllOptionItems(option.option_items)
            }
            selectedItemInnerRecyclerAdapter.submitList(option?.option_items)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFoodHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SelectedFoodHolder(BoxBottomSheetOptionItemBinding.inflate(inflater), viewModel).apply {
            // With recycling off, a holder is not reused for another position, so its nested
            // adapter and bound option stay together.
            setIsRecyclable(false)
        }
    }

    /**
     * The list is non-null here whenever getItemCount is above zero, so position is within its
     * bounds.
     */
    override fun onBindViewHolder(holder: SelectedFoodHolder, position: Int) =
        holder.bind(optionList?.get(position))


    override fun getItemCount(): Int = optionList?.size ?: 0

    /**
     * Replaces the whole list and redraws every row.
     */
    fun updateData(optionItemList: List<Option>?) {
        this.optionList = optionItemList;
        notifyDataSetChanged()
    }


}
