/*
 * Binds a list of purchased vouchers into rows inflated from bottmosheet_voucher, showing each
 * voucher's title, image, price and action button. The adapter-wide showCouponBarCode flag sets
 * the action button's label for every row. A click handler in the holder reads that label back to
 * choose between two actions: showing the coupon's bar code in a dialog, or handing the coupon to
 * the VerifyCouponClickListener. The info button opens a dialog with the coupon's title and
 * description. updateData swaps the list and redraws all rows.
 */
package com.telsanor.barbeque.activity.booking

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
import com.telsanor.barbeque.sharedcode.Interfaces.VerifyCouponClickListener
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.CustomAlertDialog
import com.telsanor.barbeque.util.helpers.DefaultDialogListener

class CouponPurchasedDataAdapter(private var couponList: List<VoucherPurchasedDetailModel>,
                                 private var couponVerifyClickListener: VerifyCouponClickListener,
                                 private var showCouponBarCode: Boolean?) : RecyclerView.Adapter<CouponPurchasedDataAdapter.CouponViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so it is ready in onBindViewHolder, because
     * RecyclerView creates a holder before it binds it.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bottmosheet_voucher, parent, false)
        context = parent.context
        return CouponViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        return couponList.size
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val couponData = couponList[position]
        val couponValue = couponData.denomination.toString()
        // INVISIBLE keeps the share icon's space in the row layout while hiding it.
        holder.shareImage!!.visibility = View.INVISIBLE
        holder.couponInfoButton!!.visibility = View.VISIBLE
        holder.voucherName!!.text = couponData.title
        if (holder.voucherImage != null) {
            // Glide uses the application context, so loads are not tied to the hosting screen's
            // lifecycle; the placeholder shows until the image arrives or when it is missing.
            GlideApp.with(MainApplication.Companion.getAppContext()).load(couponData.image)
                .placeholder(R.drawable.dummy_img)
                .fitCenter().into(holder.voucherImage!!)
        }
        // A voucher with a null currency throws here.
        val currencyCode = couponData.currency!!
        val currency = CommonUtils.convertCurrencyToSymbol(currencyCode)
        // The price is the converted symbol followed directly by the denomination's string form,
        // with no space between them.
        holder.voucherPrice!!.text = String.format(currency + couponValue)

        // Both branches set visibility, which matters because holders are recycled: a button
        // hidden in an earlier row, or made INVISIBLE by a click, is reset here on rebind.
        if (couponData.applicability) {
            holder.addVoucherButton?.visibility = View.VISIBLE
        } else {
            holder.addVoucherButton?.visibility = View.GONE
        }
        // Throws if the flag was passed as null; the same label applies to every row.
        if (showCouponBarCode!!) {
            holder.addVoucherButton?.text = context.getString(R.string.display_barcode_coupon)
        } else {
            holder.addVoucherButton?.text = context.getString(R.string.bottom_sheet_add)
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, even the ones whose data has not changed.
     */
    fun updateData(couponList: List<VoucherPurchasedDetailModel>) {
        this.couponList = couponList
        notifyDataSetChanged()
    }

    /**
     * Inner, so it can read the adapter's couponList and call getVoucherValidRequestBody; the
     * context is the RecyclerView's own context.
     */
    inner class CouponViewHolder(itemView: View, var context: Context) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var addVoucherButton: Button?
        var voucherName: TextView?
        var voucherPrice: TextView?
        var voucherImage: ImageView?
        var shareImage: ImageView?
        internal var couponInfoButton: AppCompatImageButton?

        init {
            // Views are looked up by id and kept nullable, so later code uses ?. or !! depending
            // on whether a missing view is tolerated.
            addVoucherButton = itemView.findViewById(R.id.select_add)
            voucherName = itemView.findViewById(R.id.text_voucher_name)
            voucherPrice = itemView.findViewById(R.id.value_voucher_price)
            voucherImage = itemView.findViewById(R.id.receive_image_voucher)
            shareImage = itemView.findViewById(R.id.share_button)
            couponInfoButton = itemView.findViewById(R.id.value_voucher_coupon_info)

            // The holder listens for both buttons, and onClick tells them apart by comparing view
            // references.
            addVoucherButton?.setOnClickListener(this)
            couponInfoButton?.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == addVoucherButton) {
                // The button label tells whether it shows the barcode or adds the coupon
                val couponShowBarCode = addVoucherButton?.text?.equals(MainApplication.Companion.getAppContext().getString(R.string.display_barcode_coupon))
                if (couponShowBarCode!!) {
                    // The body text is the after-dining message, a space, then the bar code of the
                    // row at adapterPosition; both dialog callbacks are empty, so the dialog only
                    // closes.
                    CustomAlertDialog.showNormalDialog(context, context.getString(R.string.coupon_after_dining_title), context.getString(R.string.after_dining_coupon_body) + " " + couponList[adapterPosition].bar_code,
                        context.getString(R.string.alert_ok), "", object : DefaultDialogListener {
                            override fun onPositiveButtonClicked() {
                            }

                            override fun onNegativeButtonClicked() {
                            }
                        }, false, false)
                } else {
                    // Hiding the button first stops a second tap on this row until it is rebound;
                    // the coupon is then passed on for adding and verifying.
                    addVoucherButton?.visibility = View.INVISIBLE
                    val selectedCoupon = couponList[adapterPosition]
                    getVoucherValidRequestBody(selectedCoupon)
                }
            } else if (v == couponInfoButton) {
                // The title must be non-null here or this throws; the description is passed as it
                // is.
                CustomAlertDialog.showInfoDialog(context, couponList[adapterPosition].title!!, couponList[adapterPosition].description,
                    context.getString(R.string.alert_ok), null, object : DefaultDialogListener {
                        override fun onPositiveButtonClicked() {
                        }

                        override fun onNegativeButtonClicked() {
                        }
                    }, false, false)
            }
        }

    }

    /**
     * Only forwards to the listener, which does the adding and verifying.
     */
    private fun getVoucherValidRequestBody(selectedCoupon: VoucherPurchasedDetailModel) {
        couponVerifyClickListener.addCouponAndVerify(selectedCoupon)
    }
}
