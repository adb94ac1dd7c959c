/*
 * Displays saved addresses as a DiffUtil-backed ListAdapter, and every row holder shares one
 * ManageAddressViewModel. Each holder builds the address text, tag label, tag icon and distance
 * from an Address. Its options popup sends delete or edit requests for that row to the view model.
 * Holders look up the tapped row through a live view over currentList, so a click resolves against
 * whatever list was submitted last.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.SavedAddressListItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Address

/**
 * The view model is passed to every holder and set on each row binding.
 */
class ManageAddressListAdapter(val viewModel: ManageAddressViewModel) : ListAdapter<Address,ManageAddressListAdapter.ManageAddressViewHolder>(ManageAddressCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageAddressViewHolder {
        // The holder gets a view that always reads the adapter's latest currentList, so a popup
        // index resolves against the data submitted most recently.
        val liveList = object : AbstractList<Address>() {
            override val size: Int get() = currentList.size
            override fun get(index: Int): Address = currentList[index]
        }
        return ManageAddressViewHolder(SavedAddressListItemBinding.inflate(LayoutInflater.from(parent.context)),viewModel,liveList)
    }

    override fun onBindViewHolder(holder: ManageAddressViewHolder, position: Int) {
        // getItem only returns null if Address items can be null, and the !! asserts they cannot.
        holder.bind(getItem(position)!!)
    }

    class ManageAddressCallback : DiffUtil.ItemCallback<Address>(){
        override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
            // Rows are matched by address_id, so an edited address keeps its identity and is
            // animated as a content change.
            return oldItem.address_id == newItem.address_id
        }

        override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
            // Contents are compared with Address.equals, which decides whether a matched row is
            // rebound.
            return oldItem == newItem
        }
    }

    class ManageAddressViewHolder(val binding: SavedAddressListItemBinding,val viewModel: ManageAddressViewModel,val list : List<Address>):RecyclerView.ViewHolder(
        binding.root),View.OnClickListener {

        init {
            // The listener is set once per holder instead of on every bind; the row is identified
            // at click time.
            binding.textViewOptions.setOnClickListener(this)
        }

        fun bind(addressItem: Address){
            binding.getAddress = addressItem
            binding.viewModel = viewModel
            val addressText = StringBuilder()

            // A field is shown only if it contains non-whitespace text. The address line always
            // ends with a newline, even when nothing follows it.
            if(addressItem.address.isNotEmpty()&&addressItem.address.isNotBlank())
                addressText.append(addressItem.address+"\n")
            if(addressItem.landmark.isNotEmpty()&&addressItem.landmark.isNotBlank())
            {
                // The landmark gets a trailing comma and newline only when a phone line follows.
                // For example, address "A", landmark "B" and phone "C" give "A\nB,\nC"; with no
                // phone the result is "A\nB".
                if(addressItem.phone_no.isNotEmpty()&&addressItem.phone_no.isNotBlank())  addressText.append(addressItem.landmark + ",\n")
                else addressText.append(addressItem.landmark)
            }
            if(addressItem.phone_no.isNotEmpty()&&addressItem.phone_no.isNotBlank())   addressText.append(addressItem.phone_no)

            binding.addressText.text = addressText.toString()

            // Tag type OTHER shows the user's custom tag_name; every other type shows the type
            // string itself.
            if(addressItem.tag_type == "OTHER")
            {
                binding.tagText.text = addressItem.tag_name
            }
            else{
                binding.tagText.text = addressItem.tag_type
            }
            // A tag_type other than these three leaves the icon as it was on this recycled view.
            when(addressItem.tag_type)
            {
                "HOME" -> binding.homeIcon.setImageResource(R.drawable.ic_home_icon)
                "WORK" -> binding.homeIcon.setImageResource(R.drawable.ic_work_icon)
                "OTHER" -> binding.homeIcon.setImageResource(R.drawable.ic_other_icon)
            }

            // Values above 1000 are divided by 1000 and shown as km; exactly 1000 stays as
            // "1000m".
            if(addressItem.distance_meters > 1000)  binding.distance.text = "${addressItem.distance_meters/1000}km"
            else  binding.distance.text = "${addressItem.distance_meters}m"

        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.textViewOptions -> {
                    // The popup uses the application context and is anchored to the options view.
                    val popup = PopupMenu(MainApplication.appContext, binding.textViewOptions)
                    popup.inflate(R.menu.menu_manage_address)
                    popup.setOnMenuItemClickListener { item ->
                        when (item.getItemId()) {
                            // adapterPosition is read when the menu item is clicked and indexes
                            // the live list, so it targets the row's current item.
                            R.id.delete -> viewModel.onClickDelete(list[adapterPosition])
                            R.id.edit -> viewModel.onClickEdit(list[adapterPosition])
                        }
                        // Returns false for every item, so the click is never reported as
                        // consumed.
                        false
                    }
                    popup.show()
                }
            }
        }
    }
}
