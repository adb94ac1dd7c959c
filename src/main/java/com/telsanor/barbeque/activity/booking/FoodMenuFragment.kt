/*
 * Shows a bottom sheet with a two-column grid of buffet food items and one toggle button per
 * distinct menu name, which narrows the grid to that menu's items. onCreateView reads the
 * "menuData" and "buffet_name" arguments. It flattens every BuffetMenu's items into FoodMenuFilter
 * rows, each tagged with its menu name, and hands them to the adapter before building the filter
 * buttons. A button click stores that button's id in enabledFilter, deselects the other buttons
 * and replaces the adapter's data with the matching rows. Dismissing the sheet clears the shared
 * foodMenuActive flag.
 */
package com.telsanor.barbeque.activity.booking

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BuffetFoodMenuItem
import com.telsanor.barbeque.model.BuffetMenu
import com.telsanor.barbeque.model.FoodMenuFilter
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout
import com.telsanor.barbeque.util.helpers.SpacesBtwItemDecoration

class FoodMenuFragment : BottomSheetDialogFragment() {
    /**
     * Filled from the "menuData" argument; each entry supplies a menu name and its items.
     */
    private var menuList: ArrayList<BuffetMenu>? = null;

    private  lateinit var menuHeader : TextView
    private lateinit var filteredList: MutableList<FoodMenuFilter>
    /**
     * Button ids start at 0, so the initial -1 matches no button and the first click on any button
     * always applies its filter.
     */
    private var enabledFilter: Int = -1
    private var isFilter : Boolean = false
    private lateinit var menuBottomSheetRecycler: RecyclerView
    private lateinit var buffetItem:List<BuffetFoodMenuItem>
    /**
     * Holds menu names in argument order, repeats included; duplicates are removed only when the
     * buttons are built.
     */
    private lateinit var filterList1: ArrayList<String>
    /**
     * The full flattened list. Filtering reads from it and never changes it, so every later filter
     * still sees all rows.
     */
    private lateinit var buffetMenu: ArrayList<FoodMenuFilter>
    private lateinit var foodMenuAdapter: FoodMenuBottomSheetAdapter

    companion object {
        /**
         * Companion state shared by all instances; in this class it is only cleared, in onDismiss.
         */
        var foodMenuActive: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why it is set here and
        // not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.menus_layout, container, false)
        //For Analytics Code
        CommonUtils.setEvent(getString(R.string.event_code_r04), getString(R.string.event_name_r04), getString(R.string.event_name_r04))
        menuHeader= view!!.findViewById(R.id.header_tv) as TextView
        menuBottomSheetRecycler = view.findViewById(R.id.recyclerView)
        menuList = arguments?.getParcelableArrayList("menuData")
        val menudata =arguments?.getString("buffet_name")
        menuHeader!!.setText(menudata)
        filterList1 = ArrayList()
        buffetMenu = ArrayList()
        buffetItem=ArrayList()
        // Throws if the "menuData" argument is missing, because indices of a null list is forced
        // non-null.
        for (i in menuList?.indices!!) {
            filterList1.add(menuList!!.get(i).name)
            buffetItem=menuList!![i].items
            for (j in buffetItem.indices) {
                // The last argument is the menu name, which filterMenusList compares with the
                // button text. For example, menus "Veg" with 3 items and "Starters" with 2 give 5
                // rows, 3 of them tagged "Veg".
                buffetMenu.add(FoodMenuFilter(buffetItem[j].itemDescription, buffetItem[j].itemId, buffetItem[j].itemImage, buffetItem[j].itemName, buffetItem[j].itemType, buffetItem[j].tag, buffetItem[j].currency, buffetItem[j].default_price, buffetItem[j].category, menuList!![i].name))
            }
        }
        menuBottomSheetRecycler.itemAnimator = DefaultItemAnimator()
        foodMenuAdapter = FoodMenuBottomSheetAdapter(buffetMenu)
         menuBottomSheetRecycler.layoutManager = GridLayoutManager(context, 2)
        val spaceBtwItem = SpacesBtwItemDecoration(15)
        menuBottomSheetRecycler.addItemDecoration(spaceBtwItem)
        menuBottomSheetRecycler.adapter = foodMenuAdapter
        ViewCompat.setNestedScrollingEnabled(menuBottomSheetRecycler, false)
        val filterButtonLinearLayout = view.findViewById<DynamicFilterButtonFlowLayout>(R.id.filterButtonsLayout)
        setUpMenusFilter(filterButtonLinearLayout)
        return  view
    }
    private fun setUpMenusFilter(filterButtonLinearLayout: DynamicFilterButtonFlowLayout) {
        var i = 0
        // distinct keeps the first occurrence in order. Two menus with the same name therefore
        // share one button, and its filter matches the items of both.
        val no_dup_list = filterList1.distinct()
        while (i < no_dup_list.size) {
            val filterButton = AppCompatButton(MainApplication.appContext)
            // These sizes are raw pixels, not dp.
            filterButton.layoutParams = ViewGroup.LayoutParams(350, 30)
            // Ids 0..n-1 equal the insertion index and are the values compared through
            // enabledFilter.
            filterButton.id = i
            filterButton.setPadding(50, 20, 50, 20)
            filterButton.setBackgroundResource(R.drawable.menu_filter_button_selector)
            filterButton.setTextColor(ContextCompat.getColor(MainApplication.appContext,R.color.filter_button_text_color))
            filterButton.text = no_dup_list.get(i)
            filterButton.textSize = 15f
            // Without a transformation method the menu names are shown exactly as given, not in
            // all caps.
            filterButton.transformationMethod = null
            filterButtonLinearLayout.addView(filterButton, i)
            i++
        }

        // Listeners are attached in a second pass over every child of the layout, reading each
        // child's id when it is clicked.
        for(j in 0 .. filterButtonLinearLayout.childCount -1) {
            filterButtonLinearLayout.getChildAt(j).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // A click on the button that is already selected changes nothing.
                    if (enabledFilter != filterButtonLinearLayout.getChildAt(j).id) {
                        enabledFilter = filterButtonLinearLayout.getChildAt(j).id
                        // enabledFilter must be updated before this call, because the call
                        // deselects every button whose id differs from it.
                        disableOtherFilters(filterButtonLinearLayout)
                        filterButtonLinearLayout.getChildAt(j).isSelected = true
                        (filterButtonLinearLayout.getChildAt(j) as AppCompatButton).setTextColor(ContextCompat.getColor(MainApplication.appContext,R.color.white_color))
                        // The button text is the menu name that the rows are matched against.
                        filterMenusList((filterButtonLinearLayout.getChildAt(j) as AppCompatButton).text.toString())
                    }
                }
            })
        }
    }

    private fun disableOtherFilters(filterButtonLayout: DynamicFilterButtonFlowLayout) {
        var k = 0
        while (k < filterButtonLayout.childCount) {

            // Every button except the selected one is reset to unselected with the default text
            // colour.
            if (filterButtonLayout.getChildAt(k).id != enabledFilter) {
                filterButtonLayout.getChildAt(k).isSelected = false

                (filterButtonLayout.getChildAt(k) as AppCompatButton).setTextColor(ContextCompat.getColor(MainApplication.appContext,R.color.filter_button_text_color))

            }
            k++
        }
    }

    private fun filterMenusList(menuFilterItem: String) {
        isFilter = true
        filteredList= ArrayList()
        // The match is exact, case-sensitive string equality with the menu name carried by each
        // row.
        val list= buffetMenu.filter { it.menu_filter == menuFilterItem }
        filteredList.addAll(list)
        foodMenuAdapter.updateData(filteredList)
        menuBottomSheetRecycler.adapter = foodMenuAdapter
    }

    override fun onResume() {
        super.onResume()
        val activity: FragmentActivity? = activity
        // activity is null while the fragment is detached; the analytics screen name is only
        // reported while it is attached.
        if (activity != null) {
            MainApplication.firebaseAnalytics.setCurrentScreen(activity, getString(R.string.firebabse_food_menu_screen_name), FoodMenuFragment::class.java.simpleName)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        foodMenuActive = false
    }


}
