/*
 * Shows a list of VoucherXX items in a RecyclerView through ListAdapter, which diffs each
 * submitted list with VoucherDiffCallBack and updates only the rows that changed. Each row
 * data-binds the voucher and the shared DeliveryCouponVoucherViewModel into its layout, so actions
 * in the layout reach that one ViewModel, and it loads the voucher logo with Glide.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.VoucherRecyclerItemBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.VoucherXX

class DeliveryVoucherAdapter(val viewModel: DeliveryCouponVoucherViewModel) :
    ListAdapter<VoucherXX, DeliveryVoucherAdapter.VoucherViewHolder>(VoucherDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        // Every holder gets the same ViewModel instance, so handlers in the row layout act on
        // shared state.
        return VoucherViewHolder(
            VoucherRecyclerItemBinding.inflate(LayoutInflater.from(parent.context)),
            viewModel
        )
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val brand = getItem(position)
        holder.bind(brand)
    }

    class VoucherViewHolder(
        val binding: VoucherRecyclerItemBinding,
        val viewModel: DeliveryCouponVoucherViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VoucherXX) {
            binding.voucher = item
            binding.viewModel = viewModel
            // Glide is given the application context, so the load is not tied to an activity's
            // lifecycle; dummy_img is shown while the logo loads.
            GlideApp
                .with(MainApplication.appContext)
                .load(item.logo)
                .placeholder(R.drawable.dummy_img)
                .fitCenter()
                .into(binding.logoImage)
        }
    }

    class VoucherDiffCallBack : DiffUtil.ItemCallback<VoucherXX>() {
        override fun areItemsTheSame(
            oldItem: VoucherXX,
            newItem: VoucherXX
        ): Boolean {
            // Identity is the barcode, so a voucher whose barcode stays the same is treated as the
            // same row and updated in place rather than removed and inserted.
            return oldItem.barcode == newItem.barcode
        }

        override fun areContentsTheSame(
            oldItem: VoucherXX,
            newItem: VoucherXX
        ): Boolean {
            // This relies on VoucherXX.equals; when it returns false for the same barcode, the row
            // is bound again.
            return oldItem == newItem
        }
    }
}
