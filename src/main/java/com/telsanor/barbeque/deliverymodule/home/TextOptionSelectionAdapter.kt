/*
 * Lists the options of a selected menu item, and each row holds its own nested checkbox list of
 * that option's items. Each holder built by from creates one TextOptionItemSelectionAdapter,
 * attaches it to the row's RecyclerView with vertical spacing and keeps it for the holder's life.
 * onBind then gives that adapter the option's threshold and, after a delay, its option_items. The
 * outer and inner adapters share one TextOptionSelectionViewModel, which receives the adds and
 * removals made in the nested lists.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TextOptionSelectionListItemBinding
import com.telsanor.barbeque.model.Option
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

class TextOptionSelectionAdapter(val viewModel: TextOptionSelectionViewModel) : ListAdapter<Option,TextOptionSelectionAdapter.TextOptionSelectionViewHolder>(
    TextOptionSelectionDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextOptionSelectionViewHolder {
        return TextOptionSelectionViewHolder.from(parent, viewModel)
    }

    override fun onBindViewHolder(holder: TextOptionSelectionViewHolder, position: Int) {
        getItem(position).let { optionsItem ->
            holder.onBind(optionsItem)
        }
    }

    override fun submitList(list: List<Option?>?) {
        // Copied into a new list so that a list changed in place and then resubmitted is still
        // diffed.
        super.submitList(if (list != null) ArrayList(list) else null)
    }
    class TextOptionSelectionViewHolder(val binding: TextOptionSelectionListItemBinding,
                                        val viewModel: TextOptionSelectionViewModel,
                                        val optionItemAdapter: TextOptionItemSelectionAdapter
    ): RecyclerView.ViewHolder(binding.root){
        /**
         * Each bind gives the same inner adapter a new limit and a new list; its selectedThreshold
         * count starts again when the row is bound to another option.
         */
        fun onBind(itemX: Option) {
            // binding.option is null on the first bind and equals decides later binds, so
            // rebinding an equal option keeps the count of boxes already checked.
            if (binding.option != itemX) optionItemAdapter.selectedThreshold = 0
            binding.option = itemX
            binding.viewModel = viewModel
            optionItemAdapter.setThreshold(itemX.threshold)
            // The option items are submitted after a short delay
            Handler().postDelayed({ optionItemAdapter.submitList(itemX.option_items) }, 250)
        }
        companion object {
            fun from(parent: ViewGroup, viewModel: TextOptionSelectionViewModel): TextOptionSelectionViewHolder{
                val binding = TextOptionSelectionListItemBinding.inflate(LayoutInflater.from(parent.context))
                val optionItemAdapter = TextOptionItemSelectionAdapter(viewModel)
                // Added here rather than in onBind so the 10 dp spacing is applied once per nested
                // list and does not build up on each rebind.
                binding.itemsRecyclerview.addItemDecoration(
                    EqualSpacingItemDecoration(
                        CommonUtils.dpToPx(10,parent.context),EqualSpacingItemDecoration.VERTICAL))
                binding.itemsRecyclerview.adapter = optionItemAdapter
                return TextOptionSelectionViewHolder(binding, viewModel,optionItemAdapter)
            }
        }

    }

    class TextOptionSelectionDiffCallback:DiffUtil.ItemCallback<Option>() {
        override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
            // Options are matched by option_code; areContentsTheSame uses Option's equals, the
            // same test onBind uses to decide whether to reset the count.
            return  oldItem.option_code == newItem.option_code
        }

        override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
            return oldItem == newItem
        }

    }
}
