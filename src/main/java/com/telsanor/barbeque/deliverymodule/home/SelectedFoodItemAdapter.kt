/*
 * Shows the items of one option group as rows, each with either a checkbox or an add button that
 * turns into a quantity picker, and reports every change to the shared
 * DeliverySelectedItemViewModel through onClickAddList, onClickAddOnIncrementOrDecrement and
 * onClickRemoveList. Checked and default-selected items are counted both in the adapter's
 * selectedThreshold and in the view model's finalThresholdValue. A new check is refused once the
 * count reaches the limit given to setThreshold. Codes of items whose price prints as "0.0" are
 * also kept in the view model's selectedThresholdList. The holder is an inner class, so every row
 * shares the adapter's counter, limit and set of counted defaults.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.SelectedItemInnerRecyclerItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.OptionItem

class SelectedFoodItemAdapter(val viewModel: DeliverySelectedItemViewModel) :
    ListAdapter<OptionItem, SelectedFoodItemAdapter.SelectedItemHolder>(SelectedItemDiffCallback()) {

    /**
     * Number of checked or default-selected items in this group; onCheckedChanged compares it with
     * itemThreshold.
     */
    var selectedThreshold = 0
    var quantity = 1
    /**
     * The group's limit as text, parsed on each check; when null the comparison never matches, so
     * there is no limit, and non-numeric text makes toInt throw NumberFormatException.
     */
    var itemThreshold: String? = "0"
    /**
     * Item codes already counted as default-selected; HashSet.add returns false for a code already
     * present.
     */
    private val countedDefaults = HashSet<Any?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedItemHolder {
        val itemBinding = SelectedItemInnerRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return SelectedItemHolder(itemBinding, viewModel)
    }

    override fun onBindViewHolder(holder: SelectedItemHolder, position: Int) {
        val optionItem = getItem(position)
        holder.bind(optionItem)
    }

    fun setThreshold(threshold: String?) {
        itemThreshold = threshold
    }

    /**
     * Rows are matched by item_code, and a matched row is rebound only when OptionItem's equals
     * reports a change.
     */
    class SelectedItemDiffCallback : DiffUtil.ItemCallback<OptionItem>() {
        override fun areItemsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            return oldItem.item_code == newItem.item_code
        }

        override fun areContentsTheSame(oldItem: OptionItem, newItem: OptionItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Listeners are registered once in init because the holder is reused for different items;
     * every handler looks up the current item through getItem(adapterPosition).
     */
    inner class SelectedItemHolder(
        private val itemBinding: SelectedItemInnerRecyclerItemBinding,
        val viewModel: DeliverySelectedItemViewModel
    ) : RecyclerView.ViewHolder(itemBinding.root),
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private var singleOptionItem: OptionItem? = null

        init {
            itemBinding.itemAdd.setOnClickListener(this)
            itemBinding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.increment)
                .setOnClickListener(this)
            itemBinding.numberPickerLayout.findViewById<AppCompatTextView>(R.id.decrement)
                .setOnClickListener(this)
            itemBinding.checkbox.setOnCheckedChangeListener(this)
        }

        fun bind(optionItem: OptionItem?) {
            itemBinding.viewModel = viewModel
            itemBinding.optionItem = optionItem
            singleOptionItem = optionItem
            // allow_muliple true shows the add button; false or null shows the checkbox.
            if (optionItem?.allow_muliple != null && optionItem.allow_muliple) {
                itemBinding.itemAdd.visibility = View.VISIBLE
                itemBinding.checkbox.visibility = View.GONE
            } else {
                itemBinding.checkbox.visibility = View.VISIBLE
                itemBinding.itemAdd.visibility = View.GONE
            }

            // food_type "0" gets the veg icon; any other value, null included, gets the non-veg
            // icon.
            if (optionItem?.food_type == "0")
                itemBinding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            else
                itemBinding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)

            // A missing item is treated like a default-selected one
            if (optionItem?.default_select != false) {
                // Counted once per item code, so a rebind of the same default-selected row does
                // not count it again or re-add it to the list.
                if (!countedDefaults.add(optionItem?.item_code)) return
                // Example: on the first bind of default item "A", add returns true, both counters
                // go from 0 to 1 and "A" is added with quantity 1; on a later bind, add returns
                // false and bind stops here.
                selectedThreshold++
                viewModel.finalThresholdValue++
                // Free items are tracked separately
                if (getItem(adapterPosition)?.price.toString() == "0.0") {
                    // Only free items are recorded; a price that prints as anything other than
                    // "0.0" is still counted and added, but not listed.
                    viewModel.selectedThresholdList.add(getItem(adapterPosition)?.item_code ?: null)
                }
                viewModel.onClickAddList(getItem(adapterPosition), 1)
            } else {
                // The listener is detached so a recycled checked checkbox does not lower the
                // counters.
                itemBinding.checkbox.setOnCheckedChangeListener(null)
                itemBinding.checkbox.isChecked = false
                itemBinding.checkbox.setOnCheckedChangeListener(this)
            }
        }

        override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.item_add -> {
                    itemBinding.itemAdd.visibility = View.GONE
                    itemBinding.numberPickerLayout.visibility = View.VISIBLE
                    viewModel.onClickAddList(getItem(adapterPosition), 1)
                }

                R.id.increment -> {
                    // Quantity is read back from the picker's text, so "3" becomes 4, is written
                    // back and reported.
                    val quantity =
                        itemBinding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString()
                            .toInt() + 1
                    itemBinding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text =
                        quantity.toString()
                    viewModel.onClickAddOnIncrementOrDecrement(getItem(adapterPosition), quantity)
                }

                R.id.decrement -> {
                    // At quantity 1 a decrement removes the item instead of showing 0, and the row
                    // goes back to its add button.
                    if (itemBinding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString()
                            .toInt() == 1
                    ) {
                        itemBinding.numberPickerLayout.visibility = View.GONE
                        itemBinding.itemAdd.visibility = View.VISIBLE
                        // This path passes false as the last argument; an unchecked checkbox
                        // passes true.
                        viewModel.onClickRemoveList(getItem(adapterPosition), 0, false)
                    } else {
                        val quantity =
                            itemBinding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text.toString()
                                .toInt() - 1
                        itemBinding.numberPickerLayout.findViewById<TextView>(R.id.quantity_tv).text =
                            quantity.toString()
                        viewModel.onClickAddOnIncrementOrDecrement(
                            getItem(adapterPosition),
                            quantity
                        )
                    }
                }
            }
        }

        /**
         * Example with threshold "2": the first two checks raise selectedThreshold to 1 and then
         * 2; a third check finds 2 == 2 and is undone with a toast, while unchecking one item
         * brings the count back to 1.
         */
        override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
            // A check that would exceed the limit is undone at once; the listener is detached
            // during the undo so the counters stay as they are.
            if (p0?.isChecked == true && selectedThreshold == itemThreshold?.toInt()) {
                itemBinding.checkbox.setOnCheckedChangeListener(null)
                itemBinding.checkbox.isChecked = false
                itemBinding.checkbox.setOnCheckedChangeListener(this)
                Toast.makeText(
                    MainApplication.appContext,
                    "You can select only $itemThreshold items",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (p0?.isChecked == true) {
                    // The same counting as a default-selected item in bind, so both paths keep the
                    // adapter and view-model counts equal.
                    selectedThreshold++
                    viewModel.finalThresholdValue++
                    if (getItem(adapterPosition)?.price.toString() == "0.0") {
                        viewModel.selectedThresholdList.add(getItem(adapterPosition)?.item_code ?: null)
                    }
                    viewModel.onClickAddList(getItem(adapterPosition), 1)
                } else {
                    // Both counters drop by one, and the free-item list loses this code only if it
                    // holds it.
                    selectedThreshold--
                    viewModel.finalThresholdValue--
                    if(viewModel.selectedThresholdList.contains(getItem(adapterPosition)?.item_code)){
                        viewModel.selectedThresholdList.remove(getItem(adapterPosition)?.item_code ?: null)
                    }
                    viewModel.onClickRemoveList(getItem(adapterPosition), 0, true)
                }
            }
        }
    }
}
