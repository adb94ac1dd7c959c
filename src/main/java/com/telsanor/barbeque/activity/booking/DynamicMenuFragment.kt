/*
 * Shows menu items in a two-column staggered grid under a row of filter buttons, with one button
 * for each filter the MenuOneViewModel returns. onViewCreated sets up the lists, then builds the
 * buttons, then attaches an adapter that holds the same ArrayList as menuOneList. Filtering
 * therefore changes that list in place and calls notifyDataSetChanged instead of swapping
 * adapters.
 */
package com.telsanor.barbeque.activity.booking

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.MenuOneFiltersInfo
import com.telsanor.barbeque.model.MenuOneImageViewInfo
import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout
import com.telsanor.barbeque.util.helpers.SpacesItemDecoration
import com.telsanor.barbeque.viewmodel.MenuOneViewModel

class DynamicMenuFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var filterButtonsLayout: DynamicFilterButtonFlowLayout

    private lateinit var mContext: Context

    private lateinit var menuOneViewModel: MenuOneViewModel

    private lateinit var menuOneFiltersList: ArrayList<MenuOneFiltersInfo>
    private lateinit var menuOneImagesList: ArrayList<MenuOneImageViewInfo>
    /**
     * menuOneImagesList holds the full set, and menuOneList is the shown subset passed to
     * MenuOneAdapter, so menuOneList must be changed with clear and addAll; reassigning it would
     * leave the adapter on the old list.
     */
    private lateinit var menuOneList: ArrayList<MenuOneImageViewInfo>

    private lateinit var filteredList: ArrayList<MenuOneImageViewInfo>
    /**
     * Set true only inside a click, and clearFilter sets it back to false before that click ends,
     * so the refill branch in the listener runs on every click.
     */
    private var isFiltering = false

    companion object {
        fun newInstance(position: Int): Fragment {
            val dynamicFragment = DynamicMenuFragment()

            return dynamicFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.menus_fragment, container, false)

        recyclerView = view.findViewById(R.id.recyclerView)
        filterButtonsLayout = view.findViewById(R.id.filterButtonsLayout)

        // setUpMenusFilter builds its buttons with mContext, so this fragment must be inflated
        // with a parent container.
        container?.let {
            mContext = it.context
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuOneViewModel = ViewModelProvider(this).get(MenuOneViewModel::class.java)

        // Both lists must exist before setUpMenusFilter reads the filters and before the adapter
        // takes menuOneList.
        getMenuImages()
        getMenuFilters()

        setUpMenusFilter(filterButtonsLayout)

        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val spacing = 16
        val spacesItemDecoration = SpacesItemDecoration(spacing)
        recyclerView.addItemDecoration(spacesItemDecoration)
        // With no context the adapter stays null, and the later notifyDataSetChanged safe calls do
        // nothing.
        recyclerView.adapter = context?.let { MenuOneAdapter(it, menuOneList) }
    }

    private fun setUpMenusFilter(filterButtonLinearLayout: DynamicFilterButtonFlowLayout) {

        for (filterItem in menuOneFiltersList) {
            val filterButton = Button(mContext)
            filterButton.setBackgroundResource(R.drawable.menu_filter_button_selector)
            filterButton.text = filterItem.menuFilters
            filterButton.textSize = 15f
            // Removing the transformation turns off the Button's default all-caps display, so the
            // label shows the filter text as written.
            filterButton.transformationMethod = null
            filterButton.setTextColor(Color.parseColor("#ffff8800"))

            filterButtonLinearLayout.addView(filterButton, ViewGroup.LayoutParams(0, 0))
            // LayoutParams sizes are raw pixels, so the button keeps the same pixel size on every
            // screen density.
            filterButton.layoutParams = ViewGroup.LayoutParams(70, 20)

            filterButton.setOnClickListener {
                if(!isFiltering) {
                    menuOneList.clear()
                    menuOneList.addAll(menuOneImagesList)
                    recyclerView.adapter?.notifyDataSetChanged()
                }
                isFiltering = true
                // Example: with items tagged A, B and A, tapping A refills the list with all three
                // items and keeps the two A items; tapping B then refills again and keeps one
                // item.
                filterMenusList(filterButton.text.toString())
            }
        }
    }

    private fun filterMenusList(menuFilterItem: String) {
        filteredList = ArrayList()

        for (item in menuOneList) {
            if(item.menuOneFilters == menuFilterItem) {
                filteredList.add(item)
            }
        }

        menuOneList.clear()
        menuOneList.addAll(filteredList)
        recyclerView.adapter?.notifyDataSetChanged()
        clearFilter()
    }

    private fun clearFilter() {
        isFiltering = false
        filteredList.clear()
    }

    private fun getMenuFilters() {
        menuOneFiltersList = arrayListOf()
        // The empty list from the line above is replaced at once by the list the ViewModel
        // returns.
        menuOneFiltersList = menuOneViewModel.getMenuOneFiltersList()
    }

    private fun getMenuImages() {
        menuOneImagesList = arrayListOf()
        menuOneList = arrayListOf()
    }

    private class MenuOneAdapter(context: Context, var menuOneImagesList: ArrayList<MenuOneImageViewInfo>): RecyclerView.Adapter<MenuOneAdapter.ViewHolder>() {

        val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.menu_one_fragment_content, parent, false)
            // The cast needs menu_one_fragment_content to have an ImageView as its root, or it
            // throws ClassCastException.
            return ViewHolder(view as ImageView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentItem = menuOneImagesList[position]


        }

        override fun getItemCount(): Int {
            return menuOneImagesList.size
        }


        inner class ViewHolder(var imgView: ImageView): RecyclerView.ViewHolder(imgView) {

        }
    }
}
