/*
 * Pager adapter that gives each tab a DynamicMenuFragment built from its position and titles the
 * tab from the matching MenuTabsInfo entry.
 */
package com.telsanor.barbeque.activity.booking

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.telsanor.barbeque.model.MenuTabsInfo

/**
 * With this behaviour only the visible page is moved to RESUMED.
 */
class MenuBottomSheetAdapter(fragmentManager: FragmentManager,tabCount:Int, menuTabsList:ArrayList<MenuTabsInfo>):FragmentPagerAdapter(fragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    private var noOfTabs: Int =0
    private var menuTabsList: ArrayList<MenuTabsInfo>? =null
    init {
        this.noOfTabs = tabCount
        this.menuTabsList =menuTabsList
    }

    /**
     * The count comes from tabCount and not from the list size. If tabCount is larger than the
     * list, getPageTitle throws for the extra positions.
     */
    override fun getCount(): Int {
        return noOfTabs
    }

    override fun getItem(position: Int): Fragment {

        //returning our fragments
        return DynamicMenuFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {

        return  menuTabsList!![position].menuTabs


    }

}
