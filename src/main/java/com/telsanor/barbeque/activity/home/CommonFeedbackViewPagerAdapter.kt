/*
 * Supplies a ViewPager with one page per feedback question, and each page shows that question's
 * quiz text. The inflated view is itself the page key: instantiateItem adds it to the container
 * and destroyItem removes it. updateData replaces the whole list and makes the pager re-query
 * getCount.
 */
package com.telsanor.barbeque.activity.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.CommonFeedbackQuestion

class CommonFeedbackViewPagerAdapter(
        private var commonFeedbackList: List<CommonFeedbackQuestion>) : PagerAdapter() {

    /**
     * Because instantiateItem returns the view as its key, a page matches its key only when both
     * are the same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return commonFeedbackList.size
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself, so the pager holds exactly
     * one copy. The position must be within the current list.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val feedbackQuestion = commonFeedbackList[position]

        val inflater = LayoutInflater.from(container.context)
        val fb = inflater.inflate(R.layout.common_feedback_question_item, container, false)
        val textView = fb.findViewById<TextView>(R.id.rateText)

        textView.text = feedbackQuestion.quiz

        container.addView(fb)
        return fb
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The list is replaced, not merged. The pager takes its new page count from getCount after the
     * notify.
     */
    fun updateData(commonFeedbackQuestion: List<CommonFeedbackQuestion>) {
        this.commonFeedbackList = commonFeedbackQuestion
        this.notifyDataSetChanged()
    }
}
