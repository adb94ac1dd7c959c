/*
 * Lists the user's saved delivery addresses in a RecyclerView. The list stays empty until
 * updateData replaces it, and then every row is redrawn. Each row binds its Address together with
 * the shared DeliveryCartViewModel, so actions on a row reach the cart view model.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.databinding.AddressSingleItemBinding
import com.telsanor.barbeque.model.Address

class DeliveryGetAddressRecyclerViewAdapter(val viewModel: DeliveryCartViewModel): RecyclerView.Adapter<DeliveryGetAddressRecyclerViewAdapter.DeliveryGetAddressRecyclerViewHolder>() {

    class DeliveryGetAddressRecyclerViewHolder(binding: AddressSingleItemBinding,val viewModel: DeliveryCartViewModel): RecyclerView.ViewHolder(binding.root){

        private var addressItemBinding: AddressSingleItemBinding = binding

        fun bind(item : Address){
            addressItemBinding.addressItem = item
            addressItemBinding.viewModel = viewModel
        }
    }

    /**
     * Holds the reference passed to updateData, not a copy of the list.
     */
    private var savedAddressList = listOf<Address>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : DeliveryGetAddressRecyclerViewHolder {
        val binding = AddressSingleItemBinding.inflate(LayoutInflater.from(parent.context))
        return DeliveryGetAddressRecyclerViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: DeliveryGetAddressRecyclerViewHolder, position: Int) {
        // The position is always within bounds, because getItemCount reports the size of this same
        // list.
        return holder.bind(savedAddressList[position])
    }

    override fun getItemCount(): Int {
        return savedAddressList.size
    }

    /**
     * No diff is computed here, so every visible row is rebound after each update. The lint
     * warning about this is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        addressList: List<Address>
    ){
        savedAddressList = addressList
        notifyDataSetChanged()
    }
}
