/*
 * Shows each coupon as a row with a name, a text and an image, held in a CouponViewHolder. When a
 * row is inflated, its add button is made visible and its image gets a click listener built from
 * the row's header view and the parent list. A null coupon list yields no rows.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.coupons.VoucherClickListener
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.CouponsInfo

class CouponAdapter(coupons: ArrayList<CouponsInfo>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val coupons: List<CouponsInfo>? = coupons

    override fun getItemCount(): Int {
        return coupons?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var holder = holder as CouponViewHolder
        // This local name shadows the list. A null list returns here before any view is set.
        val coupons = coupons?.get(position) ?: return
        holder.promoHeader.text = coupons.couponName
        holder.promoText.text = coupons.couponData
        // The image is set for a non-null couponImageId; otherwise the row's previous image is
        // cleared.
        coupons.couponImageId?.let { holder.promoImage.setImageResource(it) } ?: holder.promoImage.setImageDrawable(null)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.bottomsheet_voucher_promotion_coupon, parent, false)
        // The listener is built once per inflated view, not on each bind, so a recycled row keeps
        // the same listener and the same header view.
        val textView_promo_header = itemView.findViewById<View>(R.id.promo_header) as TextView
        val imageView_promo_image = itemView.findViewById<View>(R.id.promo_image) as ImageView
        (itemView.findViewById<View>(R.id.add_btn) as Button).visibility = View.VISIBLE
        imageView_promo_image.setOnClickListener(VoucherClickListener(1, textView_promo_header, parent))
        return CouponViewHolder(itemView)
    }
}
