/*
 * Adapter for time-slot strings, used both by the fragment and by each date row. Every row is a
 * TakeAwayTimeHolder given the same view model. updateData replaces the list reference and
 * refreshes all rows, and a null list shows no rows.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TakeAwayDateTimeItemLayoutBinding

class TakeAwayTimeAdapter(val viewModel: TakeAwayBottomSheetViewModel) :
    RecyclerView.Adapter<TakeAwayTimeHolder>() {

    var timeList: List<String>? = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TakeAwayTimeHolder {
        val binding = TakeAwayDateTimeItemLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return TakeAwayTimeHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: TakeAwayTimeHolder, position: Int) {
        return holder.bind(timeList?.get(position))
    }

    override fun getItemCount(): Int {
        return timeList?.size ?: 0
    }

    fun updateData(list: List<String>?) {
        timeList = list
        notifyDataSetChanged()
    }
}
