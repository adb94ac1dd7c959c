/*
 * Looks up a coupon row's text, header, image and add button once per holder for
 * CouponBottomSheetDataAdapter to fill on bind. A null view throws at construction.
 */
package com.telsanor.barbeque.activity.booking

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R

class CouponBottomSheetHolder(itemView: View?): RecyclerView.ViewHolder(itemView!!) {
    /**
     * With no declared type, this field takes the platform type of findViewById.
     */
    val couponText = this.itemView.findViewById<TextView>(R.id.promo_text)
    val couponHeader: TextView = this.itemView.findViewById(R.id.coupon_header)
    val couponImageView: ImageView = this.itemView.findViewById(R.id.coupon_image_promotion)
    val addCoupon_btn: Button = this.itemView.findViewById(R.id.add_btn)

}
