/*
 * Fills coupon rows with a name, a text and an optional image resource from a list of CouponsInfo.
 * When a row is created, its add button is made visible and a tap on its image shows a toast
 * naming the header. Both are set once per created view, not per bind. A null list shows no rows.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.CouponsInfo

class CouponBottomSheetDataAdapter(private val couponItemList: List<CouponsInfo>?):
    RecyclerView.Adapter<CouponBottomSheetHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponBottomSheetHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.bottomsheet_voucher_promotion_coupon, parent, false)
        val couponHeader = itemView.findViewById<TextView>(R.id.coupon_header)
        val couponImages = itemView.findViewById<ImageView>(R.id.coupon_image_promotion)
        val addCoupon_btn = itemView.findViewById<Button>(R.id.add_btn)
        addCoupon_btn.visibility = View.VISIBLE
        couponImages.setOnClickListener {
            // The header is read when the image is tapped, not when the view is created, so the
            // toast names the coupon bound at that moment.
            val textFromCouponText = couponHeader.text.toString()
            Toast.makeText(parent.context, "Clicked $textFromCouponText image", Toast.LENGTH_SHORT).show()
        }
        return CouponBottomSheetHolder(itemView)
    }

    override fun onBindViewHolder(holder: CouponBottomSheetHolder, position: Int) {
        // A null entry leaves the recycled row showing its previous coupon.
        couponItemList?.get(position)?.let { couponItem ->
            holder.couponHeader?.text = couponItem.couponName
            holder.couponText?.text = couponItem.couponData
            // With no image id the row's previous image is cleared.
            couponItem.couponImageId?.let {
                holder.couponImageView?.setImageResource(it)
            } ?: holder.couponImageView?.setImageDrawable(null)
        }
    }
    override fun getItemCount(): Int = couponItemList?.size ?: 0
}
