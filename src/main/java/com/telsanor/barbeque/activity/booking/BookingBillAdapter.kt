/*
 * Shows the coupons and vouchers applied to a booking bill as a diffed list. DiffUtil matches rows
 * by voucher code and compares their contents with equals, so only rows that changed are rebound.
 * Each row binds its BookVoucher and the shared view model. It then fills the title, icon,
 * description and rupee amount according to the voucher type. submitList copies every incoming
 * list, so the adapter never diffs against a list the caller still holds.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import app.databinding.TenderBaseBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BookVoucher

class BookingBillAdapter(
    val viewModel: BookingBillScreenViewModel
): ListAdapter<BookVoucher, BookingBillAdapter.BookingBillViewHolder>(TenderDiffCallback()) {
    /**
     * Two entries with the same voucher_code are treated as one row that moved or changed.
     * Duplicate codes in one list therefore confuse the matching.
     */
    class TenderDiffCallback: DiffUtil.ItemCallback<BookVoucher>() {
        override fun areItemsTheSame(
            oldItem: BookVoucher,
            newItem: BookVoucher
        ): Boolean {
            return oldItem.voucher_code == newItem.voucher_code
        }

        override fun areContentsTheSame(
            oldItem: BookVoucher,
            newItem: BookVoucher
        ): Boolean {
            return oldItem == newItem
        }

    }

    class BookingBillViewHolder(
        val binding: TenderBaseBinding,
        val viewModel: BookingBillScreenViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: BookVoucher
        ) {
            binding.lstTender = item
            binding.viewModel = viewModel

            // Only "COUPON" and "VOUCHER" fill the text and icon. The two branches differ only in
            // the icon and in the word put into the description: "Offer" or "Happiness Card". Any
            // other type leaves the row's views untouched.
            when(item.voucher_type) {
                "COUPON" -> {
                    binding.tenderTitle.text = item.voucher_code
                    binding.imageTender.setImageResource(R.drawable.ic_discount)
                    binding.tenderDescription.text = String.format(
                        MainApplication.appContext.getString(R.string.offer_applied_on_the_bill),
                        "Offer"
                    )
                    binding.tenderAmount.text = String.format(
                        MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string, item.amount.toString())
                    )
                }

                "VOUCHER" -> {
                    binding.tenderTitle.text = item.voucher_code
                    binding.imageTender.setImageResource(R.drawable.ic_icon_happiness_card)
                    binding.tenderDescription.text = String.format(
                        MainApplication.appContext.getString(R.string.offer_applied_on_the_bill),
                        "Happiness Card"
                    )
                    binding.tenderAmount.text = String.format(
                        MainApplication.appContext.getString(R.string.formatted_rupee_symbol_string, item.amount.toString())
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BookingBillViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = TenderBaseBinding.inflate(layoutInflater)

        return BookingBillViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(
        holder: BookingBillViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    /**
     * Submitting a fresh copy means a list the caller changed in place and passes again is still
     * compared against the earlier snapshot, rather than skipped as the same instance. Passing
     * null clears the list.
     */
    override fun submitList(list: List<BookVoucher>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

}
