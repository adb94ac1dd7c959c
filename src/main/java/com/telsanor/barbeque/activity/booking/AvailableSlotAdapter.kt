package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.databinding.RadioLayoutBinding
import com.telsanor.barbeque.model.SlotsAvailable
import com.telsanor.barbeque.util.helpers.DateTimeUtils

import java.util.ArrayList
import java.util.Locale

/**
 * Shows one radio row per slot. Rows are rebuilt only through setData, and a slot's isSelected is
 * written back to that slot object when the user checks it.
 */
class AvailableSlotAdapter(private val slotCheckListener: OnSlotCheckListener) : RecyclerView.Adapter<AvailableSlotAdapter.SlotViewHolder>() {
    private var availableSlotsListItems: MutableList<SlotsAvailable> = ArrayList()

    override fun getItemCount(): Int {
        return availableSlotsListItems.size
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        holder.bind(availableSlotsListItems[position], slotCheckListener)
    }

    /**
     * Null or empty clears the held list in place. Otherwise the given list itself is kept, not
     * copied, so later changes the caller makes to it show up here.
     */
    fun setData(listItems: MutableList<SlotsAvailable>?) {
        if (listItems.isNullOrEmpty()) {
            availableSlotsListItems.clear()
        } else {
            availableSlotsListItems = listItems
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: RadioLayoutBinding = RadioLayoutBinding.inflate(layoutInflater)
        return SlotViewHolder(binding)
    }

    class SlotViewHolder(private var binding: RadioLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(availableSlot: SlotsAvailable?, slotCheckListener: OnSlotCheckListener) {
            // Holders are never recycled, so a row hidden as disabled never passes its GONE radio
            // onto another slot.
            isRecyclable = false
            if (availableSlot != null) {
                val parsedTime = DateTimeUtils.parseTimeTo12hrs(availableSlot.slotStartTime)
                binding.radioTime.text = parsedTime?.lowercase(Locale.getDefault())
                binding.slot = availableSlot
                binding.executePendingBindings()
                // A null isEnabled counts as disabled: the radio is hidden and the time shows as
                // plain text instead.
                binding.radioTime.isEnabled = availableSlot.isEnabled ?: false
                if (availableSlot.isEnabled ?: false) {
                    binding.radioTime.isChecked = availableSlot.isSelected ?: false
                } else {
                    binding.radioTime?.visibility = View.GONE
                    binding.textDisabled.text = parsedTime?.lowercase(Locale.getDefault())
                    binding.textDisabled?.visibility = View.VISIBLE
                }

                // Set after isChecked so the initial state does not fire onCheck. Unchecking does
                // not clear isSelected.
                binding.radioTime.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        availableSlot.isSelected = true
                        slotCheckListener.onCheck(availableSlot)
                    }
                }
            }
        }

    }

    interface OnSlotCheckListener {
        // get the selected slot object
        fun onCheck(slot: SlotsAvailable)
    }
}
