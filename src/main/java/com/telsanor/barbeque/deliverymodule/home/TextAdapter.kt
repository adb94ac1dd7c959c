/*
 * Shows SubcategoryX entries through ListAdapter, with each row built by TextViewHolder.from and
 * given the shared view model. Diffing matches rows by subcategory_code and then compares whole
 * objects.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telsanor.barbeque.model.SubcategoryX

class TextAdapter(private val deliveryHomeViewModel: DeliveryHomeViewModel) :
    ListAdapter<SubcategoryX, TextViewHolder>(TextDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        return TextViewHolder.from(parent, deliveryHomeViewModel)
    }

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Wrapping the list in a fresh ArrayList makes ListAdapter diff it even when a caller
     * resubmits the same list after changing it, since resubmitting the identical instance is
     * ignored.
     */
    override fun submitList(list: MutableList<SubcategoryX>?) {
        super.submitList(list?.let {
            ArrayList(
                it
            )
        })
    }

    class TextDiffCallBack : DiffUtil.ItemCallback<SubcategoryX>() {
        override fun areItemsTheSame(oldItem: SubcategoryX, newItem: SubcategoryX): Boolean {
            return oldItem.subcategory_code == newItem.subcategory_code
        }

        override fun areContentsTheSame(oldItem: SubcategoryX, newItem: SubcategoryX): Boolean {
            // Relies on SubcategoryX equality, so rows are redrawn whenever any compared field
            // changes.
            return oldItem == newItem
        }
    }
}
