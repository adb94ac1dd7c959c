/*
 * Looks up the coupon row's text, header and image views once, when the row is created, so each
 * bind can set them without searching again; the add button is found but not kept.
 */
package app.booking.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R

class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val promoText: TextView
    val promoHeader: TextView
    val promoImage: ImageView

    init {
        promoText = view.findViewById<View>(R.id.promo_text) as TextView
        promoHeader = view.findViewById<View>(R.id.promo_header) as TextView
        promoImage = view.findViewById<View>(R.id.promo_image) as ImageView
        val addCoupon = view.findViewById<View>(R.id.add_btn) as Button
    }
}
