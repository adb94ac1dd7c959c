/*
 * Binds one tax or charge row by handing the layout the item and the
 * DeliveryHistoryDetailViewModel, then writing the amount through the rupee format string.
 */
package com.telsanor.barbeque.deliverymodule

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DetailTaxItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LstTaxChargeX

class DetailTaxHolder(
    val binding: DetailTaxItemBinding,
    val viewModel: DeliveryHistoryDetailViewModel
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LstTaxChargeX) {
        binding.tax = item
        binding.viewModel = viewModel
        // A null or empty value is formatted as 0, so the row shows an amount instead of blank
        // text; the format resource is read through the application context.
        if (item.value.isNullOrEmpty()) {
            binding.taxValue.text = String.format(
                MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string),
                0
            )
        } else {
            binding.taxValue.text = String.format(
                MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string),
                item.value
            )
        }
    }
}
