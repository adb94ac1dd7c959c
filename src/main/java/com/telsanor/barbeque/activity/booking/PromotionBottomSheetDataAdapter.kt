/*
 * RecyclerView adapter that fills bottom-sheet promotion cards and loads each image with Glide. A
 * tap on an image passes that promotion's id to BookCallbackListener. A progress dialog handed
 * over through setProgressBar is cancelled whenever a row binds, so it closes once the first card
 * is drawn.
 */
package com.telsanor.barbeque.activity.booking

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.Promotion

class PromotionBottomSheetDataAdapter(var activity: FragmentActivity?,
                                      private val promoItemList: List<Promotion>?, private  val bookListener: BookCallbackListener?)
    : RecyclerView.Adapter<PromotionBottomSheetHolder>()
{ private var mProgress: Dialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionBottomSheetHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.bottomsheet_promotion, parent, false)

        return PromotionBottomSheetHolder(inflater)
    }

    override fun onBindViewHolder(holder: PromotionBottomSheetHolder, position: Int) {
        // A null list leaves the holder unchanged, although getItemCount then returns 0, so no row
        // is bound.
        promoItemList?.let {
            val promoItem = promoItemList[position]
            // The header and the title both show promotionTitle.
            holder.promoHeader?.text = promoItem.promotionTitle
            holder.promoTitle?.text = promoItem.promotionTitle
            holder.promoDetail?.text = promoItem.description
            holder.promoImageView?.let {
                // Loading with the application context ties the request to the application's
                // lifecycle rather than the activity's. promo_1 shows until the image arrives.
                GlideApp.with(MainApplication.appContext).load(promoItem.promotionImage).placeholder(R.drawable.promo_1).
                fitCenter().into(it)
            }

            // The listener is replaced on every bind, so a recycled holder always reports the id
            // of the row it currently shows.
            holder.promoImageView?.setOnClickListener {
                bookListener?.launchBooking(promoItem.promotionId)
            }

        }
        mProgress?.cancel()
    }

    /**
     * Only stores the dialog; it is dismissed later, by the next bind.
     */
    fun setProgressBar(progressBar: Dialog?){
        mProgress = progressBar
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return promoItemList?.size ?: 0
    }

    /**
     * Implemented by the host, which starts booking for the tapped promotion's id.
     */
    interface BookCallbackListener{
        fun launchBooking(promotionId: String)
    }
}
