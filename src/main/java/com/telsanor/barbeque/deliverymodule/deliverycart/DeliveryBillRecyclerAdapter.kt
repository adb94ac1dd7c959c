/*
 * Shows the tax and charge lines of a delivery bill. updateData replaces the list and triggers a
 * full redraw, and onBindViewHolder hands each LstTaxCharge by position to the holder. The
 * holder's bind formats the value with the rupee format string and handles the Delivery Charges
 * row separately. Because billList is a public var, assigning it directly does not refresh the
 * view, so new data should go through updateData.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DeliveryBillRecyclerItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LstTaxCharge
import com.telsanor.barbeque.util.helpers.CommonUtils

class DeliveryBillRecyclerAdapter : RecyclerView.Adapter<DeliveryBillRecyclerAdapter.DeliveryBillHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until updateData supplies a list.
     */
    var billList: List<LstTaxCharge> = ArrayList()

    class DeliveryBillHolder(binding: DeliveryBillRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root){
        private val billBinding: DeliveryBillRecyclerItemBinding = binding
        // Sets the binding variable first and then overwrites the value text. An empty value skips
        // the rupee formatting.
        fun bind(item: LstTaxCharge){
            billBinding.taxes = item

            if (item.value != "") {
                billBinding.value.text = String.format(MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string), CommonUtils.roundOffDecimalToNumber(item.value.toDouble()))
            }

            // A zero delivery charge is shown as free, with the struck-through value visible
            if (item.label.equals("Delivery Charges", ignoreCase = true)) {
                // The delivery charge value may be a decimal string such as "0.00"; a value that is
                // not a number is not treated as zero.
                if (item.value.toDoubleOrNull() == 0.0) {
                    billBinding.strikeValue.visibility = VISIBLE
                    billBinding.value.text = MainApplication.appContext.getString(R.string.free)
                    billBinding.strikeValue.paintFlags = billBinding.strikeValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                // Every row other than Delivery Charges hides the struck-through value, since a
                // recycled holder may have shown it for a delivery row.
                billBinding.strikeValue.visibility = GONE
            }
        }

    }

    /**
     * Inflates without a parent, so the item root gets no layout params from the RecyclerView at
     * inflation time.
     */
    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): DeliveryBillHolder {
        val binding = DeliveryBillRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return DeliveryBillHolder(binding)
    }

    override fun onBindViewHolder (holder: DeliveryBillHolder, position: Int) {
        val item = billList[position]
        holder.bind(item)
    }

    override fun getItemCount() = billList.size


    /**
     * Replaces the whole list by reference and redraws every row; no per-item change events are
     * sent.
     */
    fun updateData (list: List<LstTaxCharge>){
        this.billList = list
        notifyDataSetChanged()
    }
}
