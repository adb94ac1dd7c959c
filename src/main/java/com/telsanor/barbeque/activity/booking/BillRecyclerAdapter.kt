/*
 * Lists the food lines of a booking bill. Each row binds its BookingDetail and the shared bill
 * view model into the item layout and picks a veg or non-veg icon. updateData swaps the whole list
 * and redraws every row.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import app.databinding.BillRecyclerItemBinding
import com.telsanor.barbeque.model.BookingDetail

class BillRecyclerAdapter (
    val viewModel: BookingBillScreenViewModel
): RecyclerView.Adapter<BillRecyclerAdapter.BillRecyclerHolder>() {
    var foodItemList: List<BookingDetail> = listOf()

    class BillRecyclerHolder(
        val binding: BillRecyclerItemBinding,
        val viewModel: BookingBillScreenViewModel
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(
            detail: BookingDetail
        ) {
            binding.bookingDetails = detail
            binding.viewModel = this.viewModel

            // Only the exact strings "VEG" and "NONVEG" set an icon. Any other value, or a
            // different casing, leaves the image view as it already was.
            when(detail.buffet_type) {
                "VEG" -> binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_veg)
                "NONVEG" -> binding.vegNonVegIcon.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillRecyclerHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = BillRecyclerItemBinding.inflate(layoutInflater)

        return BillRecyclerHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: BillRecyclerHolder, position: Int) {
        holder.bind(
            foodItemList[position]
        )

    }

    override fun getItemCount(): Int {
        return foodItemList.size
    }

    /**
     * The given list is kept by reference rather than copied, and every row is rebound, with no
     * diffing.
     */
    fun updateData(list: List<BookingDetail>) {
        foodItemList = list
        notifyDataSetChanged()
    }


}
