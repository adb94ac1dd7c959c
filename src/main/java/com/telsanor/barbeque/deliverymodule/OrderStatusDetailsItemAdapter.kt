/*
 * Displays an order's line items in a RecyclerView. Each row shows a veg or non-veg icon, the item
 * name with its quantity, and the total in a rupee format. Callers replace the whole list through
 * updateData. onBindViewHolder then hands the item at each position to the holder's bind.
 */
package com.telsanor.barbeque.deliverymodule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DeliveryOrderStatusListItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LstItemX
import com.telsanor.barbeque.util.helpers.CommonUtils

class OrderStatusDetailsItemAdapter : RecyclerView.Adapter<OrderStatusDetailsItemAdapter.OrderStatusDetailsItemHolder>() {

    /**
     * The list may be null. getItemCount then reports zero rows, so onBindViewHolder never indexes
     * into a null list.
     */
    var itemList: List<LstItemX>? = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusDetailsItemHolder {
        val binding = DeliveryOrderStatusListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderStatusDetailsItemHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderStatusDetailsItemHolder, position: Int) {
        holder.bind(itemList?.get(position))
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    fun updateData(list: List<LstItemX>?){
        this.itemList = list
        // The list is replaced without computing a diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class OrderStatusDetailsItemHolder(val binding: DeliveryOrderStatusListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LstItemX?) {

            // food_type "0" marks a vegetarian item
            if(item?.food_type == "0"){
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
            }else{
                // Any other food_type value, including an absent item, shows the non-veg icon.
                binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }

            binding.itemName.text = "${item?.item_name} x ${item?.quantity}"
            binding.price.text = String.format(MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string), CommonUtils.roundOffDecimalToNumber(item?.total?.toDouble()))
        }
    }
}
