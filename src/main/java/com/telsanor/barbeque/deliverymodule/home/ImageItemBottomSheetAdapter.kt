/*
 * Shows the options of the image bottom sheet, and each option row carries its own nested list of
 * option items. ListAdapter diffs options by option_code. Each holder, made in from, owns one
 * ImageBottomSheetOptionItemAdapter with 10dp vertical spacing between items. On bind, the holder
 * posts the option's items to that nested adapter 250 ms later. One ImageItemBottomSheetViewModel
 * is shared by both adapters and every holder.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.ImageItemOptionRecyclerItemBinding
import com.telsanor.barbeque.model.Option
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.EqualSpacingItemDecoration

class ImageItemBottomSheetAdapter(val viewModel: ImageItemBottomSheetViewModel) :
    ListAdapter<Option, ImageItemBottomSheetAdapter.TextOptionSelectionViewHolder>(
        TextOptionSelectionDiffCallback()
    ) {

    class TextOptionSelectionDiffCallback : DiffUtil.ItemCallback<Option>() {
        override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
            // Options with equal option_code are treated as the same row, and equals decides
            // whether it must be rebound.
            return oldItem.option_code == newItem.option_code
        }

        override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Copies for the same reason as the item adapter: a list mutated in place would otherwise be
     * the same instance and skip the diff.
     */
    override fun submitList(list: MutableList<Option>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextOptionSelectionViewHolder {
        return TextOptionSelectionViewHolder.from(parent, viewModel)
    }

    override fun onBindViewHolder(holder: TextOptionSelectionViewHolder, position: Int) {
        val option = getItem(position)
        holder.onBind(option)
    }

    class TextOptionSelectionViewHolder(val binding: ImageItemOptionRecyclerItemBinding,
                                        val viewModel: ImageItemBottomSheetViewModel,
                                        val optionItemAdapter : ImageBottomSheetOptionItemAdapter) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Handler() with no looper posts to the calling thread's looper, which is the main thread
         * during onBind. Each bind queues its own post and none is removed. If a holder is rebound
         * within 250 ms, both posts run in order and the last one's option_items stay shown.
         */
        fun onBind(itemX: Option) {
            binding.option = itemX
            binding.viewModel = viewModel

            // Submit the nested option items after a short delay
            Handler().postDelayed({
                optionItemAdapter.submitList(itemX.option_items)
            },250)

        }

        companion object {
            fun from(parent: ViewGroup,
                     viewModel: ImageItemBottomSheetViewModel): TextOptionSelectionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without a parent, like the item adapter's rows, so root layout_
                // attributes get no parent to resolve against.
                val binding = ImageItemOptionRecyclerItemBinding.inflate(layoutInflater)

                val optionItemAdapter = ImageBottomSheetOptionItemAdapter(viewModel)
                // Added once per holder here rather than in onBind, since each addItemDecoration
                // call would stack another spacing. dpToPx turns 10 dp into pixels for this
                // context's display.
                binding.itemsRecyclerview.addItemDecoration(EqualSpacingItemDecoration(CommonUtils.dpToPx(10,
                    parent.context), EqualSpacingItemDecoration.VERTICAL))
                binding.itemsRecyclerview.adapter = optionItemAdapter

                return TextOptionSelectionViewHolder(binding, viewModel, optionItemAdapter)
            }
        }
    }
}
