/*
 * Binds corporate vouchers to offer rows. Each row shows the voucher's name and loads its image
 * with Glide behind a spinning placeholder. The add button passes that voucher to the
 * AddOfferClickListener. A null list shows no rows.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CorporateVouchers
import com.telsanor.barbeque.sharedcode.Listeners.AddOfferClickListener

/**Adapter class for the bottom sheet corporate card offers.*/
class CorporateOffersAdapter(private val corporateItemsList: List<CorporateVouchers>?, private var mAdapterCallback: AddOfferClickListener) :
    RecyclerView.Adapter<CorporateBottomSheetHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorporateBottomSheetHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.corporate_offers_item, parent, false)
        return CorporateBottomSheetHolder(itemView)
    }

    override fun onBindViewHolder(holder: CorporateBottomSheetHolder, position: Int) {
        // A null entry leaves the row untouched, so it keeps whatever the recycled holder showed
        // before.
        corporateItemsList?.get(position)?.let { item ->
            holder.corporateTitle?.text = item.corporateName

            // Each bind creates a new drawable from the application context, so it is not tied to
            // the hosting screen.
            val circularProgressDrawable = CircularProgressDrawable(MainApplication.appContext)
            // Both values are in pixels, so the spinner's size does not scale with screen density.
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            // The drawable must be started to animate while the image loads; Glide replaces it
            // once the load finishes.
            circularProgressDrawable.start()

            holder.corporateImageView?.let { img ->
                GlideApp.with(MainApplication.appContext)
                    .load(item.image)
                    .placeholder(circularProgressDrawable)
                    .fitCenter()
                    .into(img)
            }
            // The listener is set again on every bind so that a recycled row's button reports its
            // current voucher.
            holder.addButton?.setOnClickListener {
                mAdapterCallback.onAddOfferClicked(item)
            }
        }
    }

    override fun getItemCount(): Int = corporateItemsList?.size ?: 0
}
