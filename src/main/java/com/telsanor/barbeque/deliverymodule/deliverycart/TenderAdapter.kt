/*
 * Shows the cart's applied tenders in a RecyclerView, and ListAdapter diffs each submitted list on
 * a background thread. Each row gets its tender and the cart view model through data binding. For
 * coupon and voucher tenders, bind then overwrites the title, description and amount text using
 * app-wide string resources.
 */
package com.telsanor.barbeque.deliverymodule.deliverycart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.databinding.DeliveryTenderRecyclerBinding
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.LstTender

class TenderAdapter(
    val viewModel: DeliveryCartViewModel
) : ListAdapter<LstTender, TenderAdapter.TenderViewHolder>(TenderDiffCallback()) {

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenderViewHolder {
        // The binding is inflated without a parent, so the root view's XML layout params are not
        // resolved against the RecyclerView.
        val binding = DeliveryTenderRecyclerBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return TenderViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: TenderViewHolder, position: Int) {
        val lstTender = getItem(position)
        holder.bind(lstTender)
    }

    override fun submitList(list: List<LstTender>?) {
        // Copies the list so that a caller who resubmits the same mutated instance still gets a
        // diff, since ListAdapter skips a list identical to its current one.
        super.submitList(list?.let { ArrayList(it) })
    }

    class TenderDiffCallback : DiffUtil.ItemCallback<LstTender>() {
        override fun areItemsTheSame(oldItem: LstTender, newItem: LstTender): Boolean {
            // Rows are matched by barcode, so tenders that share a barcode are treated as the same
            // item.
            return oldItem.barcode == newItem.barcode
        }

        override fun areContentsTheSame(oldItem: LstTender, newItem: LstTender): Boolean {
            // A content change is judged by LstTender's own equals.
            return oldItem == newItem
        }
    }

    class TenderViewHolder(
        val binding: DeliveryTenderRecyclerBinding,
        val viewModel: DeliveryCartViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LstTender) {
            binding.lstTender = item
            binding.viewModel = viewModel
            // Keys other than COUPON and VOUCHER leave the three text views as the layout bindings
            // or a recycled row set them.
            when (item.tenderKey) {
                "COUPON" -> {
                    binding.tenderTitle.text = item.barcode
                    binding.tenderDescription.text =
                        String.format(
                            MainApplication.appContext.getString(R.string.offer_applied_on_the_bill),
                            "Offer"
                        )
                    // getString already inserts the amount as its format argument, so the outer
                    // String.format receives no further arguments.
                    binding.tenderAmount.text = String.format(
                        MainApplication.appContext.getString(
                            R.string.formatted_rupee_symbol_string_deduction,
                            item.amount.toString()
                        )
                    )
                }
                "VOUCHER" -> {
                    binding.tenderTitle.text = item.barcode
                    binding.tenderDescription.text =
                        MainApplication.appContext.getString(R.string.happiness_card_note)
                    binding.tenderAmount.text = String.format(
                        MainApplication.appContext.getString(
                            R.string.formatted_rupee_symbol_string_deduction,
                            item.amount.toString()
                        )
                    )
                }
            }
        }
    }

}
