/*
 * Binds one ItemXXX and the shared view model into a row's layout, then fills the quantity text
 * itself.
 */
package com.telsanor.barbeque.deliverymodule

import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.FoodTypeItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ItemXXX

class FoodTypeHolder(val binding: FoodTypeItemBinding, val viewModel: DeliveryHistoryViewModel) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ItemXXX) {
        binding.item = item
        binding.viewModel = viewModel
        // Uses the application context for the formatted_quantity resource, with item.quantity as
        // the format argument.
        binding.quantity.text = String.format(MainApplication.appContext.getString(R.string.formatted_quantity), item.quantity)
    }
}
