/*
 * Fills a RecyclerView with tax rows. setData swaps in a new list and redraws every row. Each row
 * shows a tax title next to its amount, which is rounded and then placed into the rupee format
 * string taken from the application context.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import app.databinding.HeaderBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Tax
import com.telsanor.barbeque.util.helpers.CommonUtils

class TaxAdapter : RecyclerView.Adapter<TaxAdapter.TaxViewHolder>() {

    private var taxesList: List<Tax> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        return TaxViewHolder(
            HeaderBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun getItemCount(): Int {
        return taxesList.size
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        holder.bind(taxesList[position])
    }


    /**
     * Keeps the given list by reference rather than copying it. An empty list clears the view.
     */
    fun setData(listItems: List<Tax>) {
        taxesList = listItems
        notifyDataSetChanged()
    }


    class TaxViewHolder(private val binding: HeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null tax shows no label and an amount of 0.0, which goes through the same rounding and
         * formatting.
         */
        fun bind(tax: Tax?) {
            binding.textLabelTax.text = tax?.taxTitle
            binding.textValueTax.text = String.format(
                MainApplication
                    .appContext
                    .getString(R.string.formatted_rupee_symbol_string),
                CommonUtils.roundOffDecimal(tax?.tax_amount?:0.0)
            )
        }
    }
}
