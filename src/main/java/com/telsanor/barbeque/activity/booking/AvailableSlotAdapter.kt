/*
 * Shows time slots as radio buttons and reports the one the user picks. setData loads the list and
 * redraws every row, and bind fills each row from a SlotsAvailable. Enabled slots appear as
 * checkable buttons, disabled ones as plain text. Checking a button marks that slot selected and
 * passes it to the listener given to the constructor.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil
import app.databinding.RadioLayoutBinding
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.SlotsAvailable
import app.dialog.DateUtils

import java.util.ArrayList
import java.util.Locale

class AvailableSlotAdapter(private val slotCheckListener: SlotCheckListener) : RecyclerView.Adapter<AvailableSlotAdapter.SlotViewHolder>() {
    /**
     * setData may replace this with the caller's own list, so the adapter and the caller then hold
     * the same list object.
     */
    var slots: MutableList<SlotsAvailable> = ArrayList()

    override fun getItemCount(): Int {
        return slots.size
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        holder.bind(slots[position], slotCheckListener)
    }

    fun setData(listItems: MutableList<SlotsAvailable>?) {
        // Null or empty input clears whatever list is currently held, and after an earlier
        // non-empty call that is the caller's list.
        if (listItems.isNullOrEmpty()) {
            slots.clear()
        } else {
            slots = listItems
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: RadioLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.radio_layout, parent, false)
        return SlotViewHolder(binding)
    }

    class SlotViewHolder(private var binding: RadioLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(availableSlot: SlotsAvailable?, slotCheckListener: SlotCheckListener) {
            // Holders are never reused, so the hidden button and visible text set for a disabled
            // slot cannot carry over into another row.
            setIsRecyclable(false)
            if (availableSlot != null) {
                val parsedTime = DateUtils.formatTime(availableSlot.slotStartTime)
                binding.radioButton.text = parsedTime?.lowercase(Locale.getDefault())
                binding.executePendingBindings()
                // A null isEnabled counts as disabled, so that slot is shown only as text.
                binding.radioButton.isEnabled = availableSlot.isEnabled ?: false
                if (availableSlot.isEnabled ?: false) {
                    binding.radioButton.isChecked = availableSlot.selected ?: false
                } else {
                    binding.radioButton?.visibility = View.GONE
                    binding.textView.text = parsedTime?.lowercase(Locale.getDefault())
                    binding.textView?.visibility = View.VISIBLE
                }

                // Only a check is handled. Unchecking leaves selected as it was, and the listener
                // receives the slot after selected is set to true.
                binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        availableSlot.selected = true
                        slotCheckListener.onSlotChecked(availableSlot)
                    }
                }
            }
        }

    }

    interface SlotCheckListener {
        // get the selected slot object
        fun onSlotChecked(slot: SlotsAvailable)
    }
}
