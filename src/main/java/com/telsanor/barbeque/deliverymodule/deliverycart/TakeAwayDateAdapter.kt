/*
 * Lists delivery dates as rows, each a TakeAwayDateHolder showing the date's label above its own
 * nested list of time slots. Rows change only through updateList, which replaces the reference and
 * redraws every row. A null list counts as empty, so getItemCount returns zero.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TakeAwayDateItemLayoutBinding
import com.telsanor.barbeque.model.LstDeliveryDate

class TakeAwayDateAdapter(val viewModel: TakeAwayBottomSheetViewModel) :
    RecyclerView.Adapter<TakeAwayDateHolder>() {

    var listOfDates: List<LstDeliveryDate>? = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TakeAwayDateHolder {
        val binding = TakeAwayDateItemLayoutBinding.inflate(LayoutInflater.from(parent.context))
        return TakeAwayDateHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: TakeAwayDateHolder, position: Int) {
        // position is always below getItemCount, so get stays in range while the list is non-null.
        return holder.bind(listOfDates?.get(position))
    }

    override fun getItemCount(): Int = listOfDates?.size ?: 0

    fun updateList(list: List<LstDeliveryDate>?) {
        listOfDates = list
        notifyDataSetChanged()
    }
}
