/*
 * Fills one row of the delivery history list from an order. It writes the formatted order id and
 * amount, then uses the order's status string to set the status text, icon, tint and the
 * visibility of the order button and rating views. Last, it hands the order's items to a nested
 * FoodTypeAdapter. The order and the view model are also stored on the binding as variables for
 * the layout to use. Each holder keeps a single nested adapter and reuses it for every order it is
 * bound to.
 */
package com.telsanor.barbeque.deliverymodule

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DeliveryHistoryItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LstOrder

class DeliveryHistoryHolder(
    val binding: DeliveryHistoryItemBinding,
    val viewModel: DeliveryHistoryViewModel
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and shared with the view model, so rebinding only swaps the items it
     * shows.
     */
    val itemsAdapter = FoodTypeAdapter(viewModel)
    fun bind(item: LstOrder) {
        binding.lstOrder = item
        binding.viewModel = viewModel
        binding.orderId.text =
            String.format(
                MainApplication.appContext.getString(R.string.formatted_order_id),
                item.order_id
            )
        binding.amount.text =
            String.format(
                MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string),
                item.amount
            )
        // Holders are recycled, so a row that last showed a delivered order would otherwise keep
        // its rating views when it is bound to another status.
        binding.foodRatedLayout.visibility = View.GONE
        binding.rateFood.visibility = View.GONE
        // Statuses are matched as exact, case-sensitive strings. Any value other than these three
        // falls to the else branch and shows as placed.
        when (item.status) {
            "In Progress" -> {
                binding.statusText.text =
                    MainApplication.appContext.getString(R.string.dispatched)
                binding.imageStatus.setImageResource(R.drawable.dispatched_icon)
                binding.orderButton.visibility = View.VISIBLE
            }
            "Delivered" -> {
                // Delivered and Cancelled show the status string as it came in, not a string
                // resource.
                binding.statusText.text = item.status
                binding.imageStatus.setImageResource(R.drawable.ic_icon_ionic_ios_checkmark_circle)
                // SRC_IN keeps the icon's shape and replaces its colour with the tint.
                binding.imageStatus.setColorFilter(
                    ContextCompat.getColor(
                        MainApplication.appContext,
                        R.color.delivered_tint
                    ), PorterDuff.Mode.SRC_IN
                )
                binding.orderButton.visibility = View.GONE
                // Only delivered orders show the rating views; they are hidden for every
                // row before the status branches run.
                if(item.food_is_rated){
                    binding.foodRatedLayout.visibility = View.VISIBLE
                    binding.rateFood.visibility = View.GONE
                }
                else{
                    binding.foodRatedLayout.visibility = View.GONE
                    binding.rateFood.visibility = View.VISIBLE
                }
            }
            "Cancelled" -> {
                binding.statusText.text = item.status
                binding.imageStatus.setImageResource(R.drawable.ic_close_circle)
                binding.imageStatus.setColorFilter(
                    ContextCompat.getColor(
                        MainApplication.appContext,
                        R.color.cancelled_tint
                    ), PorterDuff.Mode.SRC_IN
                )
                binding.orderButton.visibility = View.GONE
            }
            else -> {
                binding.statusText.text = MainApplication.appContext.getString(R.string.placed)
                binding.imageStatus.setImageResource(R.drawable.ic_placed)
                binding.orderButton.visibility = View.VISIBLE
            }
        }
        // Attaching the adapter on every bind makes sure the nested list uses this holder's
        // adapter before its items are replaced.
        binding.foodList.adapter = itemsAdapter
        itemsAdapter.updateItems(item.items)
    }
}
