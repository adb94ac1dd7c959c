/*
 * Shows a list of strings as RecyclerView rows. Each string goes into the row layout's itemText
 * binding variable. updateData replaces the entire list and redraws all rows, so partial updates
 * are not supported here.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.NoContactForDeliveryItemBinding

class NoContactAdapter(val viewModel: SafetyCheckViewModel) :
    RecyclerView.Adapter<NoContactAdapter.NoContactViewHolder>() {

    /**
     * Starts empty, so no rows appear until updateData supplies strings.
     */
    var textList: List<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoContactViewHolder {
        val binding = NoContactForDeliveryItemBinding.inflate(LayoutInflater.from(parent.context))
        return NoContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NoContactViewHolder, position: Int) {
        holder.bind(textList[position])
    }

    override fun getItemCount(): Int = textList.size

    /**
     * The new list replaces the old reference. notifyDataSetChanged then makes RecyclerView
     * re-read getItemCount and rebind the rows.
     */
    fun updateData(list: List<String>) {
        textList = list
        notifyDataSetChanged()
    }

    class NoContactViewHolder(val binding: NoContactForDeliveryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.itemText = item
        }
    }
}
