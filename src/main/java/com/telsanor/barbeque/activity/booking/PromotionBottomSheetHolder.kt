/*
 * Holds the views of one promotion row in a list and collapses the row when its detail panel is
 * tapped. The init block makes the holder itself the click listener for the image, the header and
 * the detail panel. onClick tells these three apart by comparing the clicked view against each of
 * them.
 */
package com.telsanor.barbeque.activity.booking

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telsanor.barbeque.R

class PromotionBottomSheetHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val promoImageView = itemView.findViewById<ImageView>(R.id.promo_image)
    val promoHeader = itemView.findViewById<TextView>(R.id.promo_header)
    val promoTitle = itemView.findViewById<TextView>(R.id.promo_detail_title)
    val promoDetail = itemView.findViewById<TextView>(R.id.promo_detail)
    val promoValid = itemView.findViewById<TextView>(R.id.promo_valid)

    init {
        promoImageView.setOnClickListener(this)
        promoHeader.setOnClickListener(this)
        itemView.findViewById<RelativeLayout>(R.id.promo_detail_layout).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view) {
            promoImageView -> {

            }
            promoHeader -> {

            }
            // The detail panel is looked up by id on each use rather than kept in a field. Tapping
            // it hides the panel and shows the header again, returning the row to its collapsed
            // form.
            itemView.findViewById<RelativeLayout>(R.id.promo_detail_layout) -> {
                itemView.findViewById<RelativeLayout>(R.id.promo_detail_layout).visibility =
                        View.GONE

                itemView.findViewById<TextView>(R.id.promo_header).visibility = View.VISIBLE
            }
        }
    }

}
