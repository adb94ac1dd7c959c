/*
 * Fills one time item row with its slot string and the view model, and sets date from the second
 * and third space-separated words.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TakeAwayTimeItemBinding

class TakeAwayTimeLunchHolder(
    val binding: TakeAwayTimeItemBinding,
    val viewModel: TakeAwayTimeBottomSheetViewModel
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: String?) {
        binding.item = item
        binding.viewModel = viewModel
        val list = item?.split(" ")
        // With fewer than three words, date keeps whatever value the row's previous bind left.
        if (list!!.size > 2) binding.date = list[1] + " " + list[2]
    }
}
