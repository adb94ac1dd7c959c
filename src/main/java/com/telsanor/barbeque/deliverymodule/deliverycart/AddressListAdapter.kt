/*
 * Shows saved delivery addresses in a RecyclerView, with one inflated row binding per holder
 * filled in from each Address. Every holder shares the view model passed to the adapter. A row's
 * icon shows as selected when its id matches either the view model's selected id or
 * AppConfig.SELECTED_ADDRESS_ID. Diffing treats rows with the same address_id as the same item,
 * and submitList always diffs against a fresh copy of the caller's list.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.configuration.AppConfig
import com.telsanor.barbeque.databinding.AddressListSingleItemBinding
import com.telsanor.barbeque.model.Address

class AddressListAdapter(val viewModel: AddressListViewModel) :
    ListAdapter<Address, AddressListAdapter.AddressViewHolder>(AddressDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = AddressListSingleItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return AddressViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
       val address = getItem(position)
        holder.bind(address)
   }

    class AddressViewHolder(
        val binding: AddressListSingleItemBinding,
        val viewModel: AddressListViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(address: Address) {
            binding.getAddress = address
            binding.viewModel = viewModel
            // The text is built in up to three lines: the address followed by a newline, then the
            // landmark, then the phone number. The landmark ends with ",\n" only when a phone
            // number follows. For example, address "12 Main", landmark "Park" and phone "" give
            // "12 Main\nPark".
            val addressString: StringBuilder = StringBuilder()
            if (address.address.isNotEmpty() && address.address.isNotBlank())
                addressString.append("${address.address}\n")
            if (address.landmark.isNotEmpty() && address.landmark.isNotBlank()) {
                if (address.phone_no.isNotEmpty() && address.phone_no.isNotBlank())
                    addressString.append("${address.landmark},\n")
                else addressString.append(address.landmark)
            }
            if (address.phone_no.isNotEmpty() && address.phone_no.isNotBlank())
                addressString.append(address.phone_no)

            binding.addressText.text = addressString.toString()
            // Either id can mark the row. The fragment sets both ids from the same argument.
            if (address.address_id == viewModel.selectedAddressId || address.address_id == AppConfig.SELECTED_ADDRESS_ID) binding.homeIcon.setImageResource(
                R.drawable.ic_selected_address
            )
            else binding.homeIcon.setImageResource(R.drawable.ic_unsected_address)

            // The comparison is case-sensitive, so only exactly "OTHER" shows the custom tag_name.
            // A value such as "other" is shown as it stands.
            if (address.tag_type.equals("OTHER", ignoreCase = false))
                binding.tagText.text = address.tag_name
            else binding.tagText.text = address.tag_type
        }
    }

    /**
     * Allows the RecyclerView to determine which items have changed when the [List] of [Address]
     * has been updated.
     */
    class AddressDiffCallBack : DiffUtil.ItemCallback<Address>() {
        override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
            // Identity is decided by id alone, so an edited address keeps its row and is only
            // rebound when areContentsTheSame reports a change through Address's equals.
            return oldItem.address_id == newItem.address_id
        }

        override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * here creating copy of address list,
     * the copy is submitted instead of the given list.
     */
    override fun submitList(list: MutableList<Address>?) {
        // ListAdapter ignores a resubmitted instance that is identical to the current list.
        // Copying into a new ArrayList makes in-place edits to the caller's list still produce a
        // diff. A null list passes through and clears the rows.
        super.submitList(list?.let { ArrayList(it) })
    }
}
