/*
 * Supplies one WelcomePagerFragment per WelcomeDatum to a fragment pager, with the page count
 * equal to the list size; only the page on screen is moved to the resumed state.
 */
package com.telsanor.barbeque.activity.welcome

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.telsanor.barbeque.model.WelcomeDatum

class WelcomePagerAdapter(fragmentManager: FragmentManager, val listItems: List<WelcomeDatum>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Builds a new fragment for each request and hands it the item and its index through setData
     * before returning it.
     */
    override fun getItem(position: Int): WelcomePagerFragment {
        val f = WelcomePagerFragment()
        f.setData(listItems[position], position)
        return f

    }

    override fun getCount(): Int {
        return listItems.size
    }

}
