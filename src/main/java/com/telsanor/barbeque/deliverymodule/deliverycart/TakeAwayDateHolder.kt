/*
 * Binds one date row by setting its label and the shared view model on the layout, then filling a
 * nested time list that this holder owns.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TakeAwayDateItemLayoutBinding
import com.telsanor.barbeque.model.LstDeliveryDate

class TakeAwayDateHolder(
    val binding: TakeAwayDateItemLayoutBinding,
    val viewModel: TakeAwayBottomSheetViewModel
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and reused when RecyclerView rebinds the holder to another date;
     * bind only swaps its list.
     */
    val timeAdapter = TakeAwayTimeAdapter(viewModel)

    @SuppressLint("NotifyDataSetChanged")

    fun bind(lstDeliveryDateItem: LstDeliveryDate?) {
        binding.date = lstDeliveryDateItem?.date_label
        binding.viewModel = viewModel
        binding.timeRecyclerview.adapter = timeAdapter
        timeAdapter.updateData(lstDeliveryDateItem?.time)
    }
}
