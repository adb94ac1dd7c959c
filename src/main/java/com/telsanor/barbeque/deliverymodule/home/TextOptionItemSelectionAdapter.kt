/*
 * Shows the items of one option as a checkbox list and caps how many may be checked at once. Each
 * checkbox change goes to the holder's listener, which counts checks in the adapter's
 * selectedThreshold and compares that count with the itemThreshold limit. It reports every
 * accepted add and removal to the shared TextOptionSelectionViewModel. The owning row sets the
 * limit and resets the count before it submits the list, so both are in place when the first
 * change arrives.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.TextOptionItemSelectionItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.OptionItem

class TextOptionItemSelectionAdapter(val viewModel: TextOptionSelectionViewModel) : ListAdapter<OptionItem, TextOptionItemSelectionAdapter.TextOptionItemSelectionViewHolder>(
    TextOptionItemDiffCallback()
) {

    /**
     * Number of boxes checked through this adapter: it goes up on each accepted check and down on
     * each uncheck, and only the owning row resets it.
     */
    var selectedThreshold = 0
    /**
     * The limit is kept as text and parsed with toInt on every change; when it is null, no
     * comparison with the count matches, so no check is rejected.
     */
    var itemThreshold: String? = "0"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextOptionItemSelectionViewHolder {
        return TextOptionItemSelectionViewHolder(TextOptionItemSelectionItemBinding.inflate(LayoutInflater.from(parent.context)), viewModel)
    }

    override fun onBindViewHolder(holder: TextOptionItemSelectionViewHolder, position: Int) {
        getItem(position).let { optionItem ->
            holder.bind(optionItem)
        }
    }

    class TextOptionItemDiffCallback : DiffUtil.ItemCallback<OptionItem>() {
        override fun areItemsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            // Rows are matched by item_code, so an item whose other fields change is updated in
            // place rather than replaced.
            return oldItem.item_code == newItem.item_code
        }

        override fun areContentsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            return oldItem == newItem
        }
    }

    fun setThreshold(threshold: String?) {
        itemThreshold = threshold
    }

    override fun submitList(list: List<OptionItem?>?) {
        // Copies the list because ListAdapter skips a resubmitted list of the same instance; the
        // copy means a list the caller changed in place is still diffed.
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    /**
     * Inner so the listener can update the adapter's count and read its limit and currentList; the
     * listener is set once per holder and serves every item later bound to it.
     */
    inner class TextOptionItemSelectionViewHolder(val binding: TextOptionItemSelectionItemBinding, val viewModel: TextOptionSelectionViewModel)
        : RecyclerView.ViewHolder(binding.root),
        CompoundButton.OnCheckedChangeListener{
        init {
            binding.checkbox.setOnCheckedChangeListener(this)
        }

        fun bind(optionItem: OptionItem) {
            binding.optionItem = optionItem
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
            // A new check is rejected once the selection limit has been reached
            if (!(buttonView?.isChecked == true && selectedThreshold == itemThreshold?.toInt())) {
                if (buttonView?.isChecked == true) {
                    selectedThreshold += 1
                    viewModel.onClickAddList(currentList[adapterPosition], 1)
                    // A free item picked at the limit is tracked separately
                    if (selectedThreshold == itemThreshold?.toInt() && currentList[adapterPosition]?.price.toString() == "0.0"){
                        // Only the check that brings the count to the limit is tested: with limit
                        // 2, a paid item followed by a free one records the free item's code,
                        // while the same two items in reverse order record nothing.
                        viewModel.selectedThresholdList.add(currentList[adapterPosition]?.item_code)
                    }
                } else {
                    selectedThreshold -= 1
                    viewModel.onClickRemoveList(currentList[adapterPosition], 0)
                    // An uncheck drops a recorded code whatever the count is, so an unchecked item
                    // does not stay in the list.
                    if (viewModel.selectedThresholdList.contains(currentList[adapterPosition]?.item_code)){
                        viewModel.selectedThresholdList.remove(currentList[adapterPosition]?.item_code)
                    }
                }
            } else {
                // The listener is detached while unchecking so the rejected check, which was
                // never counted, does not lower selectedThreshold or remove the item.
                binding.checkbox.setOnCheckedChangeListener(null)
                binding.checkbox.isChecked = false
                binding.checkbox.setOnCheckedChangeListener(this)
                // Uses the application context because the holder holds no activity; the limit is
                // shown as the stored text.
                Toast.makeText(MainApplication.appContext,"You can select only $itemThreshold items", Toast.LENGTH_LONG).show()
            }
        }
    }

}
