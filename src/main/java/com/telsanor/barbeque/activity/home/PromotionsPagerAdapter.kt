/*
 * Supplies ViewPager pages for a list of promotions. Each page shows a title and an image loaded
 * with Glide. A page click turns that page's clicks off and reports the promotion to the
 * registered listener, passing the adapter itself. The listener can then call makeLayoutClickable
 * to turn clicks back on. updateData swaps the list and, because every page reports POSITION_NONE,
 * all pages are rebuilt.
 */
package com.telsanor.barbeque.activity.home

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
import com.telsanor.barbeque.model.Promotion
import com.telsanor.barbeque.sharedcode.Interfaces.EnableSingleClickListener
import com.telsanor.barbeque.sharedcode.Interfaces.LandingPromotionVoucherClickListener

class PromotionsPagerAdapter(promotions: List<Promotion>) : PagerAdapter(), EnableSingleClickListener {


    private var promotionList : List<Promotion> = promotions
    private var promotionListener: LandingPromotionVoucherClickListener? = null
    private var mLayout: View? = null
    private var clickedLayout: View? = null
    /**
     * Each page takes 95% of the pager width, so part of the next page shows at the edge.
     */
    private val pageMargin = 0.95f
    /**
     * Holds the clickable layout of the most recently inflated page; makeLayoutClickable uses it
     * when no page has been clicked yet.
     */
    private lateinit var promotionLayout: ConstraintLayout

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val promotionModel = promotionList[position]
        val layoutInflater = LayoutInflater.from(container.context)
        // This local shadows the field of the same name; the field is reached through
        // this@PromotionsPagerAdapter.
        val promotionLayout: View = layoutInflater.inflate(R.layout.promotion_offer_item, container, false)
        promotionLayout.apply {
            this@PromotionsPagerAdapter.promotionLayout = findViewById(R.id.promotionLayout)
            val promotionText = findViewById<TextView>(R.id.promotionText)
            val dealImage = findViewById<ImageView>(R.id.promotion_image)
            promotionText.text = promotionModel.promotionTitle
            mLayout = promotionLayout
            GlideApp.with(MainApplication.appContext)
                    .load(promotionModel.promotionImage)
                    .placeholder(R.drawable.promo_1)
                    .fitCenter()
                    .into(dealImage)
        }


        // The listener sits on the inner promotionLayout view, so the view passed to onClick is
        // that view. makeLayoutClickable can find it again because findViewById matches the view
        // itself.
        this.promotionLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Clicks are turned off on the clicked view, which is kept for later.
                // makeLayoutClickable turns them back on.
                view?.isClickable = false
                clickedLayout = view
                // position is captured when the page is built; a null promotionUrl is sent as "".
                promotionListener?.landingPromotionClick(this@PromotionsPagerAdapter, promotionList, promotionList[position].promotionId, position, promotionList[position].promotionUrl ?: "")
            }
        })

        container.addView(promotionLayout)
        return promotionLayout
    }

    override fun makeLayoutClickable() {
        (clickedLayout ?: promotionLayout).findViewById<ConstraintLayout>(R.id.promotionLayout)?.apply {
            isClickable = true
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view as its key, so identity comparison is enough.
        return view === `object`
    }

    override fun getCount(): Int {
        return promotionList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getPageWidth(position: Int): Float {
        return pageMargin
    }


    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager destroy and rebuild every page on
        // notifyDataSetChanged, so click callbacks capture positions in the new list.
        return POSITION_NONE
    }
    

    fun updateData(promotions: List<Promotion> ){
        promotionList=promotions
        notifyDataSetChanged()
    }

    fun setPromotionClickListener(promotionClick: LandingPromotionVoucherClickListener) {
        this.promotionListener = promotionClick
    }

}
