/*
 * Renders a vertical list of subcategory cards, each holding its own nested RecyclerView of items.
 * The outer adapter hands each SubcategoryX to a holder. The holder binds the subcategory and the
 * shared DeliveryHomeViewModel to the layout, then pushes the item list into a RecommendedAdapter
 * that from() creates once per holder. When the view model reports veg selected, only items with
 * food_type "0" reach the nested list. Data arrives through updateData, which replaces the whole
 * list and redraws every row.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.RecommendedRecyclerItemBinding
import com.telsanor.barbeque.model.SubcategoryX
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

class RecommendedRecyclerAdapter(private val deliveryHomeViewModel: DeliveryHomeViewModel) :
    RecyclerView.Adapter<RecommendedRecyclerAdapter.RecommendedRecyclerViewHolder>() {

    var subCatList: List<SubcategoryX> = listOf()

    override fun onCreateViewHolder(

        parent: ViewGroup,
        viewType: Int
    ): RecommendedRecyclerViewHolder {
        return RecommendedRecyclerViewHolder.from(parent, deliveryHomeViewModel)
    }

    override fun onBindViewHolder(
        holder: RecommendedRecyclerViewHolder,
        position: Int
    ) {
        holder.bind(subCatList[position])
    }

    override fun getItemCount(): Int {
        return subCatList.size
    }

    class RecommendedRecyclerViewHolder(
        binding: RecommendedRecyclerItemBinding,
        val viewModel: DeliveryHomeViewModel,
        private val recommendedAdapter: RecommendedAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        private val recommendedItemBinding = binding

        /**
         * Runs on every bind, so the nested adapter is refilled each time a holder shows another
         * subcategory. The veg filter is read from the view model at that moment, not cached.
         */
        fun bind(box: SubcategoryX) {
            recommendedItemBinding.subCategoryX = box
            recommendedItemBinding.viewModel = viewModel
            val list = when {
                viewModel.isVegSelected() -> {
                    box.items.filter {
                        it.food_type == "0"
                    }
                }
                else -> {
                    box.items
                }
            }
            recommendedAdapter.updateData(list)
        }

        companion object {
            /**
             * Builds the binding, the nested adapter and the item spacing once per holder. Adding
             * the decoration here rather than in bind keeps it from being added again on each
             * rebind.
             */
            fun from(
                parent: ViewGroup,
                viewModel: DeliveryHomeViewModel
            ): RecommendedRecyclerViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RecommendedRecyclerItemBinding.inflate(layoutInflater, parent, false)
                val recommendedAdapter = RecommendedAdapter(viewModel)
                binding.recommendedItemRecyclerview.addItemDecoration(
                    EqualSpacingItemDecoration(
                        CommonUtils.dpToPx(
                            10,
                            parent.context
                        ), EqualSpacingItemDecoration.VERTICAL
                    )
                )
                binding.recommendedItemRecyclerview.adapter = recommendedAdapter
                return RecommendedRecyclerViewHolder(binding, viewModel, recommendedAdapter)
            }
        }
    }

    class RecommendedDiffCallBack : DiffUtil.ItemCallback<SubcategoryX>() {
        override fun areItemsTheSame(oldItem: SubcategoryX, newItem: SubcategoryX)
                : Boolean {
            return oldItem.subcategory_code == newItem.subcategory_code
        }

        override fun areContentsTheSame(oldItem: SubcategoryX, newItem: SubcategoryX)
                : Boolean {
            return oldItem == newItem
        }
    }

    /**
     * A null list is treated as empty, so getItemCount returns 0 and no rows show.
     */
    fun updateData(list: List<SubcategoryX>?) {
        subCatList = list ?: listOf()
        notifyDataSetChanged()
    }
}
