/*
 * Shows a bill's tax lines in a RecyclerView, one row per Tax, each with its amount written as a
 * rupee string. The list is replaced as a whole through updateData, which redraws every row. Each
 * row's holder puts the Tax into its binding and separately sets the formatted amount text.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import app.databinding.TenderBaseBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Tax
import com.telsanor.barbeque.util.helpers.CommonUtils

class BookingTaxRecyclerAdapter(
    val viewModel: BookingBillScreenViewModel
) :
    RecyclerView.Adapter<BookingTaxRecyclerAdapter.BookingTaxRecyclerHolder>() {

    /**
     * Rows are read from this list by position, so it must be replaced through updateData for the
     * view to learn of the change.
     */
    var taxList: List<Tax> = listOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingTaxRecyclerHolder {
        val from: TenderBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.booking_tax_recycler_item, null, false)
        return BookingTaxRecyclerHolder(from, viewModel)
    }

    override fun onBindViewHolder(holder: BookingTaxRecyclerHolder, position: Int) {
        holder.bind(taxList[position])
    }

    override fun getItemCount(): Int {
        return taxList.size
    }

    /**
     * Swaps in the new list and redraws all rows. An empty list shows no rows.
     */
    fun updateData(list: List<Tax>) {
        this.taxList = list
        notifyDataSetChanged()
    }

    class BookingTaxRecyclerHolder(
        val binding: TenderBaseBinding,
        val viewModel: BookingBillScreenViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(taxItem: Tax) {
            binding.taxes = taxItem
            // A null tax_amount is shown as 0.0. The amount is rounded by CommonUtils before the
            // rupee format string from resources fills it in.
            binding.value.text =
                String.format(
                    MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string),
                    CommonUtils.roundOffDecimal(taxItem.tax_amount ?: 0.0)
                )
        }
    }
}
