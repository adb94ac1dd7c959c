/*
 * A ListAdapter that shows Address rows, matching items by address_id and comparing their contents
 * by equals. Each row joins the non-blank address, landmark and phone lines into one text and
 * shows a fixed does-not-deliver icon. The tag label comes from tag_type, or from tag_name when
 * the type is OTHER. Rows are bound to the shared AddressListViewModel so that layout bindings can
 * reach it.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.AddressListSingleItemBinding
import com.telsanor.barbeque.model.Address

class AddressDoesNotDeliverToAdapter(
    val viewModel: AddressListViewModel,
) :
    ListAdapter<Address, AddressDoesNotDeliverToAdapter.AddressViewHolder>(AddressDiffCallBack()) {

    class AddressDiffCallBack : DiffUtil.ItemCallback<Address>() {
        override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
            return oldItem.address_id == newItem.address_id
        }

        override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
            return oldItem == newItem
        }
    }


    class AddressViewHolder(
        val binding: AddressListSingleItemBinding,
        val viewModel: AddressListViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Address) {
            binding.getAddress = item
            binding.viewModel = viewModel
            val builder = StringBuilder()
            // The isNotEmpty check adds nothing beyond isBlank, so a field is skipped when it is
            // empty or only whitespace.
            if (item.address.isNotEmpty() && !item.address.isBlank()) {
                builder.append(item.address + "\n")
            }
            if (item.landmark.isNotEmpty() && !item.landmark.isBlank()) {
                // A comma and newline follow the landmark only when a phone line comes after it,
                // so address "A", landmark "L" and phone "P" give "A\nL,\nP", while an empty phone
                // gives "A\nL".
                if (item.phone_no.isNotEmpty() && !item.phone_no.isBlank()) {
                    builder.append(item.landmark + ",\n")
                } else {
                    builder.append(item.landmark)
                }
            }
            if (item.phone_no.isNotEmpty() && !item.phone_no.isBlank()) {
                builder.append(item.phone_no)
            }
            binding.addressText.setText(builder.toString())
            binding.homeIcon.setImageResource(R.drawable.ic_does_not_deliver)

            // The match is case-sensitive, so "OTHER" shows the custom tag_name, but "other" shows
            // tag_type.
            if (item.tag_type.equals("OTHER", ignoreCase = false)) {
                binding.tagText.setText(item.tag_name)
            } else {
                binding.tagText.setText(item.tag_type)
            }

        }

    }

    /**
     * Copying into a new ArrayList gives ListAdapter a new list instance each time. It skips
     * diffing when the same instance is submitted again, so without the copy a caller that changes
     * its list in place and resubmits it would see no update.
     */
    override fun submitList(list: List<Address>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view =
            AddressListSingleItemBinding.inflate(layoutInflater)
        return AddressViewHolder(
            view,
            viewModel
        )
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
