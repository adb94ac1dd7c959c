/*
 * Shows a list of strings in a RecyclerView, one row per string. Each string is passed into its
 * row's data-binding layout through the itemText variable. Callers replace the whole list with
 * updateData, which redraws every row.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.EmergrncyInfoItemBinding

class EmergencyInfoAdapter(
    val viewModel: SafetyCheckViewModel
) : RecyclerView.Adapter<EmergencyInfoAdapter.EmergencyViewHolder>() {

    /**
     * Starts empty, so no rows appear until updateData is called. getItemCount and
     * onBindViewHolder both read this list, so positions match its current size.
     */
    var textList: List<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmergencyViewHolder {
        val binding = EmergrncyInfoItemBinding.inflate(LayoutInflater.from(parent.context))
        return EmergencyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmergencyViewHolder, position: Int) {
        holder.bind(textList[position])
    }

    override fun getItemCount(): Int = textList.size

    /**
     * The new list replaces the old one as a whole. notifyDataSetChanged must follow, or
     * RecyclerView keeps the old row count.
     */
    fun updateData(list: List<String>) {
        textList = list
        notifyDataSetChanged()
    }

    class EmergencyViewHolder(val binding: EmergrncyInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.itemText = item
        }
    }
}
