/*
 * A RecyclerView adapter that lists purchased vouchers, one row per voucher, each showing its
 * title, image and currency-prefixed denomination, with add, remove and info buttons. A running
 * remaining amount starts from the amount string passed in. Adding a voucher subtracts its
 * denomination and hands the voucher to the listener, and removing it adds the denomination back
 * and asks the listener to drop it. The row holders are an inner class, so they read and change
 * the adapter's list and remaining amount directly.
 */
package com.telsanor.barbeque.activity.booking

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.VoucherPurchasedDetailModel
import com.telsanor.barbeque.sharedcode.Interfaces.MultipleVoucherClickListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class VoucherPurchasedDataAdapter(
    private var multipleVoucherList: List<VoucherPurchasedDetailModel>?,
    multipleVoucherClickListener: MultipleVoucherClickListener,
    private var amount: String?,
) : RecyclerView.Adapter<VoucherPurchasedDataAdapter.VoucherViewHolder>() {
    private lateinit var context: Context
    /**
     * Null when the amount is null or not numeric: "1200" gives 1200.0, but "abc" gives null.
     * While it is null, the add button does nothing.
     */
    private var totalAmount: Double? = amount?.toDoubleOrNull()
    private var multipleVoucherClickListener: MultipleVoucherClickListener =
        multipleVoucherClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bottmosheet_voucher, parent, false)
        // Kept from the parent so the holder can build dialogs and look up strings with it.
        context = parent.context
        return VoucherViewHolder(itemView, context)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val voucherDetail = multipleVoucherList?.get(position)
        val rupee = voucherDetail?.denomination.toString()
        // Every bind sets the share image and info button to the same state, so a recycled row
        // does not keep another voucher's settings for them.
        holder.shareImage!!.visibility = View.INVISIBLE
        holder.voucherInfoButton!!.visibility = View.VISIBLE
        holder.voucherName!!.text = voucherDetail?.title

        holder.voucherImage?.let {
            GlideApp.with(MainApplication.appContext).load(voucherDetail?.image)
                .placeholder(R.drawable.dummy_img)
                .fitCenter().into(it)
        }
        // The voucher's currency is asserted non-null, and its symbol is prefixed to the
        // denomination text on the next line.
        val currencySymbol =
            CommonUtils.convertCurrencyToSymbol(voucherDetail?.currency!!)
        holder.voucherPrice!!.text = String.format(currencySymbol + rupee)
    }

    override fun getItemCount(): Int {
        return multipleVoucherList!!.size
    }

    /**
     * Adds the given amount back onto the remaining amount. Nothing changes while the remaining
     * amount is null.
     */
    fun setOldAmountWhenVoucherVerifyFails(amount: Int?) {
        totalAmount = totalAmount?.plus(amount!!)
    }

    /**
     * Passes the selected voucher on to the listener.
     *
     * @param selectedVoucher the voucher that was added
     */
    private fun getVoucherValidRequestBody(selectedVoucher: VoucherPurchasedDetailModel?) {
        multipleVoucherClickListener.addToMultipleVoucherList(selectedVoucher!!)
    }

    /**
     * Declared inner so its clicks can read and update the adapter's totalAmount and
     * multipleVoucherList.
     */
    inner class VoucherViewHolder(itemView: View, var context: Context) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private var addVoucherButton: Button? = null
        private var removeVoucherButton: Button? = null
        internal var voucherInfoButton: AppCompatImageButton? = null
        var voucherName: TextView? = null
        var voucherPrice: TextView? = null
        var voucherImage: ImageView? = null
        var shareImage: ImageView? = null

        /**
         * Looks up the row's views once per holder. Clicks on the three buttons are all routed to
         * this holder's onClick.
         */
        init {
            addVoucherButton = itemView.findViewById(R.id.add_btn)
            removeVoucherButton = itemView.findViewById(R.id.remove_btn)
            voucherInfoButton = itemView.findViewById(R.id.voucher_info_button)
            voucherName = itemView.findViewById(R.id.voucher_name)
            voucherPrice = itemView.findViewById(R.id.voucher_price)
            voucherImage = itemView.findViewById(R.id.voucher_iv)
            shareImage = itemView.findViewById(R.id.share_iv)
            addVoucherButton?.setOnClickListener(this)
            removeVoucherButton?.setOnClickListener(this)
            voucherInfoButton?.setOnClickListener(this)
        }

        /**
         * Called when a view has been clicked.
         *
         * @param view The view that was clicked.
         */
        override fun onClick(view: View?) {
            // Each branch compares the clicked view to this row's own buttons by equality.
            if (view == addVoucherButton) {
                // The sign is checked before subtracting, so one add can take the amount below
                // zero. For example, 300 minus a 500 voucher leaves -200, and the next add then
                // shows the limit dialog instead.
                if (totalAmount != null) {
                    // check remaining payable amount is not negative
                    if (totalAmount!! >= 0) {
                        // Subtracts the denomination truncated to Int, so 1000.0 minus a 250
                        // voucher gives 750.0. If the denomination is null, the chain yields null,
                        // totalAmount becomes null, and later adds are ignored.
                        totalAmount = multipleVoucherList?.get(adapterPosition)?.denomination?.toInt()
                            ?.let { totalAmount?.minus(it) }
                        // Swaps the buttons so the row can only be removed until it is added
                        // again.
                        removeVoucherButton?.visibility = View.VISIBLE
                        addVoucherButton?.visibility = View.GONE
                        getVoucherValidRequestBody(multipleVoucherList?.get(adapterPosition))
                    } else {
                        // Both dialog callbacks are empty, so the dialog only informs the user and
                        // changes no state.
                        CustomAlertDialog.showNormalDialog(context,
                            context.getString(R.string.max_amount_limit),
                            context.getString(R.string.net_payable_exceeded) + CommonUtils.getEmoticon(
                                0x1F60A),
                            context.getString(R.string.alert_ok),
                            null,
                            object : DefaultDialogListener {
                                override fun onPositiveButtonClicked() {
                                }

                                override fun onNegativeButtonClicked() {
                                }
                            })
                    }
                }
            } else if (view == removeVoucherButton) {
                // Reverses the add step by adding the truncated denomination back. As on add, a
                // null denomination makes totalAmount null.
                totalAmount = multipleVoucherList?.get(adapterPosition)?.denomination?.toInt()
                    ?.let { totalAmount?.plus(it) }
                multipleVoucherClickListener.removeVoucherListItem(
                    multipleVoucherList!![adapterPosition])
                removeVoucherButton?.visibility = View.GONE
                addVoucherButton?.visibility = View.VISIBLE
            } else if (view == voucherInfoButton) {
                // Shows the row's voucher title and description, both read at the current
                // adapterPosition.
                CustomAlertDialog.showInfoDialog(context,
                    multipleVoucherList?.get(adapterPosition)!!.title!!,
                    multipleVoucherList?.get(adapterPosition)!!.description,
                    context.getString(R.string.alert_ok),
                    null,
                    object : DefaultDialogListener {
                        override fun onPositiveButtonClicked() {
                        }

                        override fun onNegativeButtonClicked() {
                        }
                    })
            }
        }

    }

    /**
     * Replaces the list and redraws every row. totalAmount is left as it was.
     */
    fun updateData(multipleVoucherList: List<VoucherPurchasedDetailModel>) {
        this.multipleVoucherList = multipleVoucherList
        notifyDataSetChanged()
    }
}
