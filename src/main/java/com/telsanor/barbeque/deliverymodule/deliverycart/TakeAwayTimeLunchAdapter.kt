/*
 * Supplies lunch time-slot strings to a RecyclerView, inflating one time item row per holder and
 * giving each holder the shared view model. updateData replaces the whole list and redraws every
 * row.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TakeAwayTimeItemBinding

class TakeAwayTimeLunchAdapter (
    val viewModel: TakeAwayTimeBottomSheetViewModel
) :
    RecyclerView.Adapter<TakeAwayTimeLunchHolder>() {

    /**
     * Null is allowed here, and getItemCount then reports zero rows.
     */
    var timeList: List<String>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TakeAwayTimeLunchHolder {
        val binding = TakeAwayTimeItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return TakeAwayTimeLunchHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: TakeAwayTimeLunchHolder, position: Int) {
       holder.bind(timeList?.get(position))
    }

    override fun getItemCount(): Int {
        return timeList?.size ?: 0
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<String>?) {
        timeList = list
        // Refreshes every row, because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }
}
