/*
 * Displays paged vouchers in a RecyclerView. Each bind fills in the title, issue date, price,
 * Glide-loaded image, bar code and validity, then sets whether the gift button and the gifted text
 * are visible. Clicks open either the terms dialog or the gift listener with the row's bar code.
 * The context is captured when a view holder is created and is shared by binding and click
 * handling. Every bind also dismisses the host fragment's progress indicator.
 */
package com.telsanor.barbeque.activity.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.VoucherX
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherGiftDisplayListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog

/**
 * The booking fragment is used only to dismiss its progress indicator. The same terms list is
 * shown for every row. A null voucherGiftListener makes gift clicks do nothing.
 */
class VoucherAdapter(
    private val bookingHistoryFragment: BookingHistoryFragment,
    private var termsAndConditions: List<String>?,
    private val voucherGiftListener: VoucherGiftDisplayListener?
) : PagedListAdapter<VoucherX, VoucherAdapter.VoucherViewHolder>(USER_COMPARATOR) {
    /**
     * Set from the parent in each onCreateViewHolder, so it can be read only after at least one
     * view holder exists.
     */
    private lateinit var context: Context
    companion object {
        /**
         * Rows count as the same voucher when their bar codes match, and they are rebound only
         * when equals reports a change.
         */
        private val USER_COMPARATOR = object : DiffUtil.ItemCallback<VoucherX>() {
            override fun areItemsTheSame(
                oldItem: VoucherX,
                newItem: VoucherX
            ): Boolean =
                oldItem.bar_code == newItem.bar_code

            override fun areContentsTheSame(
                oldItem: VoucherX,
                newItem: VoucherX
            ): Boolean =
                newItem == oldItem
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VoucherViewHolder {
        context=parent.context
        return VoucherViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.voucher_history,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: VoucherViewHolder,
        position: Int
    ) {
        val currentCard = getItem(position)

        holder.mVoucherName?.text = currentCard?.title
        holder.mVoucherIssueDate?.text = currentCard?.issue_date
        val denomination = currentCard?.denomination
        // The currency is forced non-null, so the item must already be loaded when it is bound.
        // The lines after this use currentCard without safe calls.
        val currencySymbol = CommonUtils.convertCurrencyToSymbol(currentCard?.currency!!)
        // The symbol is joined directly to the denomination. For example, a symbol S with
        // denomination 500 gives "S500".
        holder.mVoucherPrice?.text = String.format(currencySymbol+denomination)
        holder.mVoucherImage?.let {
            Glide.with(MainApplication.appContext)
                .load(currentCard.image)
                .placeholder(R.drawable.dummy_img)
                .fitCenter()
                .into(it)
            val valid_date=MainApplication.appContext.getString(R.string.valid_till)
            // The bar code and validity are filled only inside the image-view block, so a layout
            // without voucher_image leaves them unset.
            holder.mVoucherTransaction?.text = currentCard.bar_code
            // This comparison is exact, so only the status "Active" shows the valid-till text with
            // the date. Any other status text is shown as it is.
            if(currentCard.status=="Active")
            {
                holder.mVoucherValidity?.text = String.format("${valid_date} ${currentCard.validity}")

            }else
            {holder.mVoucherValidity?.text=currentCard.status}
        }

        // The gift button appears only when gift_type is empty and the status equals Active in any
        // letter case.
        if(currentCard?.gift_type==""&&currentCard.status.equals("Active",true)){
            holder.mVoucherGiftButton?.visibility= View.VISIBLE
        }else{
            holder.mVoucherGiftButton?.visibility= View.GONE
        }

        // A non-empty gift_to takes precedence and fills the gifted-to format with the recipient.
        // Otherwise a non-empty gift_received shows the received message, and the text is hidden
        // when both are empty.
        if(currentCard?.gift_to!=""){
            holder.mVoucherGiftedText?.text= String.format(MainApplication.appContext.getString(R.string.gifted_to_ajith_cp),"${currentCard.gift_to}")
            holder.mVoucherGiftedText?.visibility= View.VISIBLE

        } else if(currentCard?.gift_received!=""){
            holder.mVoucherGiftedText?.text= context.getString(R.string.voucher_gift_received)
            holder.mVoucherGiftedText?.visibility= View.VISIBLE
        }else{
            holder.mVoucherGiftedText?.visibility= View.GONE
        }
        // Runs on every bind, so the progress indicator goes away as soon as the first row is
        // bound.
        bookingHistoryFragment.dismissProgress()
    }

    inner class VoucherViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),View.OnClickListener {

        val mVoucherName: TextView? = itemView.findViewById(R.id.voucher_header)
        val mVoucherImage: ImageView? = itemView.findViewById(R.id.voucher_image)
        val mVoucherPrice: TextView? = itemView.findViewById(R.id.voucher_price)
        private val mVoucherLayout: CardView? = itemView.findViewById(R.id.card_view)
        val mVoucherIssueDate: TextView? = itemView.findViewById(R.id.voucher_issue_date)
        val mVoucherTransaction: TextView? = itemView.findViewById(R.id.voucher_transaction_id)
        val mVoucherValidity: TextView? = itemView.findViewById<AppCompatButton>(R.id.voucher_validity)
        val mVoucherTermsAnsConditions: TextView? = itemView.findViewById(R.id.voucher_terms_conditions)
        val mVoucherGiftButton: AppCompatButton? = itemView.findViewById(R.id.voucherGiftButton)
        val mVoucherGiftedText: TextView? = itemView.findViewById(R.id.voucherGiftedText)
        init {
            mVoucherTermsAnsConditions?.setOnClickListener(this)
            mVoucherGiftButton?.setOnClickListener(this)
        }

        /**
         * Matches the click by view identity against the two views registered in init.
         */
        override fun onClick(v: View?) {
            if(v==mVoucherTermsAnsConditions){
                CustomAlertDialog.showTermsDialog(context!!,termsAndConditions)
            }else if(v==mVoucherGiftButton){
                if(voucherGiftListener!=null) {
                    // adapterPosition is -1 while the row is being removed, so such clicks are
                    // ignored; the item and bar code can still be null for an unloaded page.
                    if(adapterPosition==RecyclerView.NO_POSITION) return
                    val item=getItem(adapterPosition)
                    voucherGiftListener?.displayVoucherGiftDialog(item?.bar_code)
                }
            }
        }
    }

}
