/*
 * Keeps an inflated date-time item binding so a RecyclerView can use its root view as one row.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TakeAwayDateTimeItemLayoutBinding

class TakeAwayTimeDinnerHolder(
    val binding: TakeAwayDateTimeItemLayoutBinding,
    viewModel: TakeAwayTimeBottomSheetViewModel
) : RecyclerView.ViewHolder(binding.root)
