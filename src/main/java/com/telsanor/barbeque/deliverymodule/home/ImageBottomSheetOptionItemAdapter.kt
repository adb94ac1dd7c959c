/*
 * Lists the OptionItems of one option inside the image bottom sheet and shows a veg or non-veg
 * icon beside each. ListAdapter diffs the items by item_code off the main thread.
 * ImageItemBottomSheetAdapter creates one of these per option row and feeds it through submitList,
 * which copies the list before passing it on.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.ImageBottomSheetOptionItemBinding
import com.telsanor.barbeque.model.OptionItem

class ImageBottomSheetOptionItemAdapter(val viewModel: ImageItemBottomSheetViewModel) :
    ListAdapter<OptionItem, ImageBottomSheetOptionItemAdapter.TextOptionItemSelectionViewHolder>(
        TextOptionItemDiffCallback()) {

    class TextOptionItemDiffCallback : DiffUtil.ItemCallback<OptionItem>() {
        override fun areItemsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            // Identity is item_code. An item with the same code but changed fields is redrawn in
            // place rather than removed and re-added.
            return oldItem.item_code == newItem.item_code
        }

        override fun areContentsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * ListAdapter ignores a list that is the same instance it already holds. Copying means a
     * mutable list edited in place is still diffed as new. A null list clears all items.
     */
    override fun submitList(list: MutableList<OptionItem>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextOptionItemSelectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with no parent, so the root's layout_ attributes in the item layout have no
        // parent to resolve against.
        val binding = ImageBottomSheetOptionItemBinding.inflate(layoutInflater)
        return TextOptionItemSelectionViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: TextOptionItemSelectionViewHolder, position: Int) {
        val option = getItem(position)
        holder.bind(option)
    }

    inner class TextOptionItemSelectionViewHolder(val binding: ImageBottomSheetOptionItemBinding,
                                                  val viewModel: ImageItemBottomSheetViewModel) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(optionItem: OptionItem) {
            binding.optionItem = optionItem


            // Only the exact string "0" gets the veg icon. Every other value, including an empty
            // or null food_type, gets the non-veg icon.
            if (optionItem.food_type == "0") {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            } else {
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }

        }
    }
}
