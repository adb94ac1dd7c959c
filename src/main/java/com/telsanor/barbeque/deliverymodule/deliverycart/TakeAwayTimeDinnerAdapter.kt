/*
 * Supplies a RecyclerView adapter for take-away time items that inflates the shared item layout
 * and hands each holder the bottom-sheet view model.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.TakeAwayDateTimeItemLayoutBinding

/**
 * Keeps the view model only to pass it into every holder it creates.
 */
class TakeAwayTimeDinnerAdapter(val viewModel: TakeAwayTimeBottomSheetViewModel):
    RecyclerView.Adapter<TakeAwayTimeDinnerHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TakeAwayTimeDinnerHolder {
        return TakeAwayTimeDinnerHolder(TakeAwayDateTimeItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel)
    }

    override fun getItemCount() = 0

    override fun onBindViewHolder(holder: TakeAwayTimeDinnerHolder, position: Int) {
    }

}
