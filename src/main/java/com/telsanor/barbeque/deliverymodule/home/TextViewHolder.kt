/*
 * Binds one subcategory row that holds its own RecyclerView of items. from inflates the row, adds
 * vertical spacing of 10 dp, and attaches a TextSingleItemAdapter. bind then filters the
 * subcategory's items down to veg when the view model says veg is selected, and hands the result
 * to that adapter after a delay.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TextRecyclerViewItemBinding
import com.telsanor.barbeque.model.SubcategoryX
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

class TextViewHolder(val binding: TextRecyclerViewItemBinding,
                     val viewModel: DeliveryHomeViewModel,
                     private val adapter: TextSingleItemAdapter
) : RecyclerView.ViewHolder(binding.root){

    fun bind(text: SubcategoryX){
        binding.subCategoryX = text
        binding.viewModel = viewModel

        val filteredList= when {
            viewModel.isVegSelected() -> {
                // Veg means food_type exactly "0", the same test TextSingleItemAdapter uses to
                // pick the icon.
                text.items.filter { it.food_type == "0"}
            }
            else -> {
                text.items
            }
        }

        // The list is submitted 250 ms later on the looper of the thread that calls bind. If the
        // row is rebound before then, both posts run in order and the later list wins.
        Handler().postDelayed({adapter.submitList(filteredList)}, 250)
    }

    companion object {
        fun from(parent: ViewGroup, viewModel: DeliveryHomeViewModel): TextViewHolder {
            //Inflate the layout
            val binding = TextRecyclerViewItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            // Each row gets its own adapter, so item lists of different subcategories never share
            // state.
            val adapter = TextSingleItemAdapter(viewModel)

//set the item decoration to a recycler view
            binding.textItemRecyclerview.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,parent.context),
                EqualSpacingItemDecoration.VERTICAL))
            binding.textItemRecyclerview.adapter = adapter
            return TextViewHolder(binding, viewModel,adapter)
        }
    }
}
