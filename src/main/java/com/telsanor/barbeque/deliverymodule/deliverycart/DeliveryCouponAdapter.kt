/*
 * Shows coupons in a RecyclerView through ListAdapter. When a new list is submitted,
 * CouponDiffCallBack lets ListAdapter work out which rows were added, removed or changed. Each row
 * gets its Coupon and the shared DeliveryCouponVoucherViewModel through data binding, so clicks in
 * the row layout can reach the view model. The coupon logo is loaded with Glide, and a placeholder
 * drawable is shown until the image is ready.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.CouponRecyclerItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Coupon

class DeliveryCouponAdapter(val viewModel: DeliveryCouponVoucherViewModel):
    ListAdapter<Coupon, DeliveryCouponAdapter.CouponViewHolder>(CouponDiffCallBack()){

    class CouponViewHolder constructor(val binding : CouponRecyclerItemBinding, val viewModel: DeliveryCouponVoucherViewModel)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Coupon){
                binding.coupon = item
                binding.viewModel = viewModel

                val logo = binding.logoImage

                // The request uses the application context rather than the row's context, so Glide
                // ties it to the application's lifecycle and not to a screen's.
                GlideApp.with(MainApplication.appContext).load(item.logo)
                    .placeholder(R.drawable.dummy_img)
                    .fitCenter()
                    .into(logo)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = CouponRecyclerItemBinding.inflate(LayoutInflater.from(parent.context))
        return CouponViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        return holder.bind(getItem(position))
    }

    class CouponDiffCallBack: DiffUtil.ItemCallback<Coupon>(){
        /**
         * Two coupons count as the same row when their barcodes match, even if other fields
         * differ.
         */
        override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
            return oldItem.barcode == newItem.barcode
        }

        /**
         * Uses Coupon's own equals to decide whether a row that is already shown must be rebound.
         */
        override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean {
            return oldItem == newItem
        }
    }
}
