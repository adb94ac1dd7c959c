/*
 * Lists the delivery cart items. updateData swaps in a new list and redraws all rows. Each holder
 * binds its ItemXX and the shared DeliveryCartViewModel to the layout, then sets the veg/non-veg
 * icon, the joined option names and the rounded total price. The adapter passes its view model
 * into every holder, so all rows bind the same instance.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DeliveryCartRecyclerItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.ItemXX
import com.telsanor.barbeque.util.helpers.CommonUtils

class DeliveryCartRecyclerAdapter(val viewModel: DeliveryCartViewModel) : RecyclerView.Adapter<DeliveryCartRecyclerAdapter.DeliveryCartViewHolder>(){
    /**
     * Private, so only updateData can replace it; it stays empty until then.
     */
    private var cartItemList : List<ItemXX> = emptyList()

    class DeliveryCartViewHolder(val binding: DeliveryCartRecyclerItemBinding, val viewModel: DeliveryCartViewModel) : RecyclerView.ViewHolder(binding.root){
        private val cartItemBinding : DeliveryCartRecyclerItemBinding =  binding

        fun bind(item : ItemXX){
            cartItemBinding.cartItem = item
            cartItemBinding.viewModel = viewModel

            // A food_type of "1" picks the non-veg icon and "0" the veg icon; any other value
            // hides the icon.
            when(item.food_type){
                "1" -> cartItemBinding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
                "0" -> cartItemBinding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
                else -> cartItemBinding.vegNonVegIcon.visibility = GONE
            }
            // Option names are joined with a comma and no space, so options named A and B give
            // "A,B". An empty option list hides the description.
            if (item.option.isNotEmpty()){
                cartItemBinding.cartItemDescription.text = item.option.joinToString(separator = ",") { it.item_name  }
                cartItemBinding.cartItemDescription.visibility = VISIBLE
            } else {
                cartItemBinding.cartItemDescription.visibility = GONE
            }
            cartItemBinding.itemPrice.text = String.format(MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string), CommonUtils.roundOffDecimalToNumber(item.total.toDouble()))
        }
    }


    /**
     * Each holder gets the adapter's viewModel so that bind can set it on the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
        = DeliveryCartViewHolder(
        DeliveryCartRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context)),viewModel)


    override fun onBindViewHolder(holder: DeliveryCartViewHolder, position: Int) {
        val item = cartItemList[position]
        holder.bind(item)
    }

    override fun getItemCount()  = cartItemList.size

    /**
     * Replaces the list by reference and redraws every row.
     */
    fun updateData(item : List<ItemXX>) {
        this.cartItemList = item
        notifyDataSetChanged()
    }
}
