/*
 * Builds one page of a buffet menu. newInstance puts a page index and a BuffetListResponse in the
 * arguments. onCreateView picks the buffet at that index and flattens each category's items into
 * FoodMenuFilter rows tagged with the category name. It shows the rows in a two-column staggered
 * grid and adds one button per distinct category name. Tapping a button copies the rows of that
 * category into a new list and gives it to the adapter. buffetMenu always keeps the full set, so
 * each filter starts from every row.
 */
package com.telsanor.barbeque.activity.outletinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.FoodMenuBottomSheetAdapter
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BuffetFoodMenuItem
import com.telsanor.barbeque.model.BuffetListResponse
import com.telsanor.barbeque.model.FoodMenuFilter
import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout
import com.telsanor.barbeque.util.helpers.SpacesItemDecoration

class MenuPageFragment: Fragment() {

    /**
     * Reassigned once per category while flattening. After the loop it holds the last category's
     * items, or stays empty.
     */
    private lateinit var buffetItem: List<BuffetFoodMenuItem>
    private lateinit var foodMenuAdapter: FoodMenuBottomSheetAdapter
    private var isFilter: Boolean = false
    private lateinit var buffetMenu: ArrayList<FoodMenuFilter>
    private lateinit var filterList1: ArrayList<String>
    private var filteredList: ArrayList<FoodMenuFilter>? = null
    companion object {
        val PAGE_NUM = "PAGE_NUM"
        val PAGE_DATA = "PAGE_DATA"
        /**
         * The arguments must be present. Without them position is null, so the grid and the button
         * row stay empty.
         */
        fun newInstance(page: Int, buffet: BuffetListResponse): MenuPageFragment {
            val fragment = MenuPageFragment()
            val args = Bundle()
            args.putInt(PAGE_NUM, page)
            args.putParcelable(PAGE_DATA, buffet)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_menu_page, container, false)
        // Bundle.getInt gives 0 when the key is absent, so such a page shows buffet 0.
        val position = arguments?.getInt(PAGE_NUM)
        val buffetData = arguments?.getParcelable<BuffetListResponse>(PAGE_DATA)
        // The page must be a valid index into the buffets list; an index past its end throws.
        val buffetList = position?.let { buffetData?.buffets?.buffets?.get(it)?.buffetItems }
        // All three lists are reset on each onCreateView, so a re-created view does not add its
        // rows twice.
        filterList1 = ArrayList()
        buffetMenu = ArrayList()
        buffetItem = ArrayList()
        buffetList?.let { buff ->
            buff.indices.forEach { item ->
                val filterlist1 = buff[item].name
                // Collects one name per category, duplicates included. The button setup removes
                // duplicates later.
                filterList1.add(filterlist1)
                buffetItem = buff[item].items
                for (i in buffetItem.indices) {
                    val itemDescription = buffetItem[i].itemDescription
                    val itemId = buffetItem[i].itemId
                    val itemImage = buffetItem[i].itemImage
                    val itemName = buffetItem[i].itemName
                    val itemType = buffetItem[i].itemType
                    val tag = buffetItem[i].tag
                    val currency = buffetItem[i].currency
                    val default_price = buffetItem[i].default_price
                    val category = buffetItem[i].category
                    // Each row is tagged with its category name, which filterMenusList later
                    // matches. Categories Starters with 3 items and Mains with 2 give 5 rows and
                    // the names Starters and Mains.
                    val menu_Filter = buff[item].name
                    buffetMenu.add(FoodMenuFilter(itemDescription, itemId, itemImage, itemName,
                            itemType, tag, currency, default_price, category, menu_Filter))
                }
            }
        }
        val outletMenuRecyclerList: RecyclerView = view.findViewById(R.id.outlet_menu_grid)
        outletMenuRecyclerList.itemAnimator = DefaultItemAnimator()
        foodMenuAdapter = FoodMenuBottomSheetAdapter(buffetMenu)
        // Two columns, and items of different heights do not force rows to line up.
        outletMenuRecyclerList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val itemDecoration = SpacesItemDecoration(10)
        outletMenuRecyclerList.addItemDecoration(itemDecoration)
        outletMenuRecyclerList.adapter = foodMenuAdapter
        ViewCompat.setNestedScrollingEnabled(outletMenuRecyclerList, true)

        val filterButtonLinearLayout: DynamicFilterButtonFlowLayout = view.findViewById(R.id.menuFilterButtons)
        setUpMenusFilter(filterButtonLinearLayout)
        return view
    }

    private fun setUpMenusFilter(filterButtonLinearLayout: DynamicFilterButtonFlowLayout) {
        // distinct keeps the first occurrence in order, so A, B, A becomes A, B.
        val distinctFilterList = filterList1.distinct()
        for (item in distinctFilterList) {
            val button = AppCompatButton(MainApplication.appContext)
            // Fixed size in raw pixels: 350 wide and 30 high.
            button.layoutParams = ViewGroup.LayoutParams(350, 30)
            button.setPadding(50, 20, 50, 20)
            button.setBackgroundResource(R.drawable.orange_rounded_button);
            button.text = item
            button.textSize = 15F
            // Clearing the transformation method keeps the category name in its own case instead
            // of all caps.
            button.transformationMethod = null
            button.setTextColor(ContextCompat.getColor(MainApplication.appContext, R.color.filter_button_text_color))
            // Each button goes in at index 0, before the ones already added. Names A then B
            // therefore show as B, A.
            filterButtonLinearLayout.addView(button, 0)
            button.setOnClickListener (View.OnClickListener {
                // The button text is the category name, so it is the key matched against
                // menu_filter.
                filterMenusList(button.text.toString())
            })
        }
    }

    private fun filterMenusList(menuFilterItem: String) {
        isFilter = true
        // A fresh list on each tap leaves the last filtered list that the adapter got untouched.
        filteredList = arrayListOf()
        for (menu in buffetMenu) {
            // Exact, case-sensitive string equality.
            if (menu.menu_filter == menuFilterItem) {
                filteredList!!.add(menu)
            }
        }
        foodMenuAdapter.updateData(filteredList!!)
    }
}
