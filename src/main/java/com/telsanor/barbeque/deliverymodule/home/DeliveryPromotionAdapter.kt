/*
 * Pages promotion cards in a ViewPager. instantiateItem inflates one card per position, fills its
 * title and loads its image with Glide, and sets a click that disables the card and sends the
 * listener the whole list mapped to Promotion objects, plus the tapped id, position and URL.
 * makeLayoutClickable turns the tapped card, or the last built card, back on. updateData swaps the
 * list, and because getItemPosition returns POSITION_NONE, every page is then rebuilt. Without
 * setPromotionClickListener, a tap only disables the card.
 */
package com.telsanor.barbeque.deliverymodule.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide as GlideApp
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.DataXXXX
import com.telsanor.barbeque.model.Promotion
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener

class DeliveryPromotionAdapter(promotions: List<DataXXXX>) : PagerAdapter(), EnableSingleClickListener {

    private var promotionList: List<DataXXXX> = promotions
    private lateinit var promotionLayout: ConstraintLayout
    /**
     * Each page takes 0.95 of the pager's width, so part of the next card shows at the edge.
     */
    private val pageMargin = 0.95f
    private var mLayout: View? = null
    /**
     * The card layout tapped most recently, which makeLayoutClickable re-enables.
     */
    private var clickedLayout: View? = null
    private var promotionListener: LandingPromotionVoucherClickListener? = null
    /**
     * The key returned by instantiateItem is the page view itself, so a plain identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Makes the pager destroy and recreate every page on notifyDataSetChanged, so updateData
        // refreshes cards already on screen.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val xxxxList: DataXXXX = promotionList[position]
        val view =
            LayoutInflater.from(container.context)
                .inflate(R.layout.promotion_offer_item, container, false)
        // Holds only the most recently built page; makeLayoutClickable falls back to it until a card is tapped.
        promotionLayout = view.findViewById(R.id.promotionLayout)
        val promotionName: TextView = view.findViewById(R.id.promotionText)
        val promotionImage: ImageView = view.findViewById(R.id.promotion_image)
        // set the values to views
        promotionName.text = xxxxList.mobile_promotion.promotion_title

        mLayout = view
        // Loads with the application context, so the request is not tied to an Activity, and shows
        // promo_1 until the image arrives.
        GlideApp.with(MainApplication.appContext)
            .load(xxxxList.mobile_promotion.promotion_image)
            .placeholder(R.drawable.promo_1)
            .fitCenter()
            .into(promotionImage)

        promotionLayout.setOnClickListener {
            // Disabled before the callback, so further taps on this card are ignored until
            // makeLayoutClickable runs.
            it.isClickable = false
            clickedLayout = it
            // Rebuilds the full Promotion list on every tap; a null promotion_id stays null rather
            // than becoming a string.
            promotionListener?.landingPromotionClick(this@DeliveryPromotionAdapter, promotionList.map { p -> p.mobile_promotion.let { m -> Promotion(m.promotion_id?.toString(), m.promotion_description, m.promotion_image, m.promotion_title, m.promotion_url) } }, xxxxList.mobile_promotion.promotion_id?.toString(), position, xxxxList.mobile_promotion.promotion_url)
        }
        container.addView(view)
        return view
    }

    override fun makeLayoutClickable() {
        // A view's findViewById also checks the view itself, so the tapped layout finds itself. If
        // nothing has been tapped, this needs at least one page already built for the lateinit
        // promotionLayout.
        val promotionLayout = (clickedLayout ?: promotionLayout).findViewById<ConstraintLayout>(R.id.promotionLayout)
        if (promotionLayout != null) {
            promotionLayout.isClickable = true
        }
    }

    override fun getCount(): Int {
        return promotionList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the same view that instantiateItem added and returned.
        container.removeView(`object` as View)
    }

    override fun getPageWidth(position: Int): Float {
        return pageMargin
    }

    fun updateData(promotions: List<DataXXXX>) {
        this.promotionList = promotions
        notifyDataSetChanged()
    }

    fun setPromotionClickListener(promotionClick: LandingPromotionVoucherClickListener) {
        promotionListener = promotionClick
    }
}
