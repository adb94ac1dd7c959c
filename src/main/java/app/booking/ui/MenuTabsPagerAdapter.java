/*
 * Supplies menu tab pages to a view pager. The page count is passed in separately from the tab
 * list, the titles come from the list, and every page is a new MenuFragment.
 */
package app.booking.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telsanor.barbeque.model.MenuTabsInfo;


import java.util.ArrayList;

public final class MenuTabsPagerAdapter extends FragmentPagerAdapter {
    public final int count;
    public final ArrayList<MenuTabsInfo> menuTabs;
    public MenuTabsPagerAdapter(FragmentManager fragmentManagerImpl,
                                int count, ArrayList<MenuTabsInfo> list) {
        super(fragmentManagerImpl);
        this.menuTabs = list;
        this.count = count;
    }

    @Override
    public int getCount() {
        // The count must not exceed menuTabs.size(), or getPageTitle fails with an index out of
        // range.
        return this.count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.menuTabs.get(position).getMenuTabs();
    }

    @Override
    public Fragment getItem(int position) {
        // Every position returns the same fragment type with no arguments, so here the pages
        // differ only by title.
        return new MenuFragment();
    }
}
