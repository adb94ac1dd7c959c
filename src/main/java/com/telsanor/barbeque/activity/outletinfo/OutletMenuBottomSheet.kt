/*
 * Shows an outlet's buffet and beverage menu in a bottom sheet, with one tab per buffet and a last
 * tab for beverages. Picking a tab runs setupImageLayout. It flattens that tab's categories into
 * one list of FoodMenuFilter items, each tagged with its category name. It then hands the list to
 * the grid adapter and rebuilds one filter button per category. Tapping a button narrows the grid
 * to the items whose tag equals the button text, and the full list returns only when a tab is
 * picked again. The tab building fills buffetMenu, filtering reads it, and enabledFilter records
 * which button is selected.
 */
package com.telsanor.barbeque.activity.outletinfo

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.booking.FoodMenuBottomSheetAdapter
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BuffetFoodMenuItem
import com.telsanor.barbeque.model.BuffetListResponse
import com.telsanor.barbeque.model.FoodMenuFilter
import com.telsanor.barbeque.sharedcode.SystemSharedPreference
import com.telsanor.barbeque.util.helpers.CommonUtils
import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout
import com.telsanor.barbeque.util.helpers.SpacesBtwItemDecoration

/**
 * If the sheet is created through the no-argument constructor alone, it has no arguments, and the
 * first read of buffetList fails in requireArguments.
 */
class OutletMenuBottomSheet() : BottomSheetDialogFragment() {

    /** The menu travels in the arguments, so a sheet the fragment manager re-creates shows it again. */
    constructor(buffetList: BuffetListResponse) : this() {
        arguments = Bundle().apply { putParcelable("buffet_list", buffetList) }
    }

    /**
     * Each access reads the Bundle again, and the !! throws if the "buffet_list" entry is missing.
     */
    private val buffetList: BuffetListResponse get() = requireArguments().getParcelable<BuffetListResponse>("buffet_list")!!

    /**
     * Holds the id of the selected filter button. Button ids start at 0, so -1 means no button is
     * selected.
     */
    private var enabledFilter = -1
    private var isFilter = false
    private lateinit var mTabLayout: TabLayout
    /**
     * Holds the flat item list for the current tab. The adapter is built around this same list,
     * and filterMenusList always filters from it.
     */
    private lateinit var buffetMenu: ArrayList<FoodMenuFilter>
    private lateinit var foodMenuAdapter: FoodMenuBottomSheetAdapter
    private lateinit var menuRecycler: RecyclerView
    private lateinit var menuFilterButtons: DynamicFilterButtonFlowLayout
    /**
     * Holds the category names of the current tab, in order. The position of each name becomes its
     * filter button's id.
     */
    private lateinit var filterList1: ArrayList<String>
    private lateinit var buffetItem: List<BuffetFoodMenuItem>
    /**
     * Stays null until the first filter button is tapped, and is replaced with a new list on each
     * tap.
     */
    private var filteredList: List<FoodMenuFilter>? = null
    private lateinit var systemSharedPreference: SystemSharedPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // Uses context!!, which holds because onCreate runs after the fragment is attached.
        systemSharedPreference = SystemSharedPreference(context!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.outlet_menu_images_layout, container, false)
        mTabLayout = view.findViewById(R.id.menu_tab_layout)
        // One tab per buffet, plus a final tab for beverages
        for (i in 0..buffetList.buffets.buffets.size) {
            // The range 0..size is inclusive. With 3 buffets, i runs 0 to 3 and i == 3 becomes the
            // beverage tab. A tab's position therefore equals its buffet index, which
            // setupImageLayout relies on.
            if (i < buffetList.buffets.buffets.size) {
                mTabLayout.addTab(mTabLayout.newTab().setText(buffetList.buffets.buffets[i].buffetName))
            } else {
                mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.beverages)))
            }
        }
        buffetMenu = ArrayList()
        filterList1 = ArrayList()
        buffetItem = ArrayList()
        menuFilterButtons = view.findViewById(R.id.menuFilterButtons)
        menuRecycler = view.findViewById(R.id.outlet_menu_grid)
        val layoutManager = GridLayoutManager(context, 2)
        menuRecycler.itemAnimator = DefaultItemAnimator()
        // The adapter starts with the still-empty buffetMenu, which setupImageLayout(0) fills
        // below.
        foodMenuAdapter = FoodMenuBottomSheetAdapter(buffetMenu)
        menuRecycler.layoutManager = layoutManager
        val itemDecoration = SpacesBtwItemDecoration(15)
        menuRecycler.addItemDecoration(itemDecoration)
        menuRecycler.adapter = foodMenuAdapter
        // getView() is still null during onCreateView, so this first call skips the menuCost text
        // and visibility updates. It still fills the adapter and the filter buttons, because those
        // go through fields. With no buffets at all, tab 0 is the beverage tab.
        setupImageLayout(0)
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setupImageLayout(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        return view
    }

    private fun setupImageLayout(tab: Int) {
        // Both lists are cleared first, so each tab starts from empty and never shows the previous
        // tab's items or categories.
        filterList1.clear()
        buffetMenu.clear()
        // A position below the buffet count selects that buffet. Position equal to the count is
        // the beverage tab.
        if (buffetList.buffets.buffets.size > tab) {
            view?.findViewById<TextView>(R.id.menuCost)?.visibility = View.GONE
            val builder = SpannableString(getString(R.string.beverage_cost_as_per_menu))
            val red2 = Color.parseColor("#0A60FF")
            // Colors the characters from index 15 up to index 24 of the resource string. The
            // beverage branch starts its span at 16.
            builder.setSpan(ForegroundColorSpan(red2), 15, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            view?.findViewById<TextView>(R.id.menuCost)?.text = builder
            // A buffet with null buffetItems gives an empty menu.
            val filterObject = buffetList.buffets.buffets[tab].buffetItems ?: arrayListOf()
            // Each category adds one filter name, and then one FoodMenuFilter for each of its
            // items.
            for (menuItem in filterObject.indices) {
                filterList1.add(filterObject[menuItem].name)
                // Reassigns the field, so after the loop it holds the last category's items. The
                // beverage branch shadows it with a local val.
                buffetItem = filterObject[menuItem].items
                for (i in 0 until buffetItem.size) {
                    val itemDescription = buffetItem[i].itemDescription
                    val itemId = buffetItem[i].itemId
                    val itemImage = buffetItem[i].itemImage
                    val itemName = buffetItem[i].itemName
                    val itemType = buffetItem[i].itemType
                    val itemTag = buffetItem[i].tag
                    val itemCurrency = buffetItem[i].currency
                    val itemDefaultPrice = buffetItem[i].default_price
                    val itemCategory = buffetItem[i].category
                    val menuFilter = filterObject[menuItem].name
                    // The category name goes into the last argument, menuFilter. filterMenusList
                    // later matches that value against a button's text.
                    buffetMenu.add(
                        FoodMenuFilter(
                            itemDescription,
                            itemId,
                            itemImage,
                            itemName,
                            itemType,
                            itemTag,
                            itemCurrency,
                            itemDefaultPrice,
                            itemCategory,
                            menuFilter
                        )
                    )
                }
            }
        } else {
            val builder = SpannableString(getString(R.string.beverage_cost_as_per_menu))
            val red2 = Color.parseColor("#0A60FF")
            builder.setSpan(ForegroundColorSpan(red2), 16, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view?.findViewById<TextView>(R.id.menuCost)?.text = builder
            // Maps the beverage model's own field names (menu_title, menu_items, description,
            // tags) into the same FoodMenuFilter shape as the buffet items.
            val filterObject = buffetList.beverage_data
            // The cost line is shown only when there are beverages. An empty beverage tab leaves
            // its visibility as it was.
            if(filterObject.isNotEmpty()){
                view?.findViewById<TextView>(R.id.menuCost)?.visibility = View.VISIBLE

            }
            for (menuItem in filterObject.indices) {
                filterList1.add(filterObject[menuItem].menu_title)
                val buffetItem = filterObject[menuItem].menu_items
                for (i in buffetItem.indices) {
                    val itemDescription = buffetItem[i].description
                    val itemId = buffetItem[i].id
                    val itemImage = buffetItem[i].image
                    val itemName = buffetItem[i].name
                    val itemType = buffetItem[i].type
                    val itemTag = buffetItem[i].tags
                    val itemCurrency = buffetItem[i].currency
                    val itemDefaultPrice = buffetItem[i].default_price
                    val itemCategory = buffetItem[i].category
                    val menuFilter = filterObject[menuItem].menu_title
                    buffetMenu.add(
                        FoodMenuFilter(
                            itemDescription,
                            itemId,
                            itemImage,
                            itemName,
                            itemType,
                            itemTag,
                            itemCurrency,
                            itemDefaultPrice,
                            itemCategory,
                            menuFilter
                        )
                    )
                }
            }
        }
        // Passes the full, unfiltered list, which drops any filter chosen on the previous tab.
        foodMenuAdapter.updateData(buffetMenu)
        // Rebuilds the buttons after the list is built, because the buttons come from filterList1.
        setUpMenusFilter(menuFilterButtons)
    }

    private fun setUpMenusFilter(filterButtonLinearLayout: DynamicFilterButtonFlowLayout) {
        filterButtonLinearLayout.removeAllViews()
        // Resets the selection so that no new button starts out selected.
        enabledFilter = -1
        var buttonId = 0
        for (filterName in filterList1) {
            val enabledButton = AppCompatButton(MainApplication.appContext)
            // ViewGroup.LayoutParams takes pixel sizes, so the buttons are 350 by 30 pixels on
            // every screen density.
            enabledButton.layoutParams = ViewGroup.LayoutParams(350, 30)
            enabledButton.id = buttonId
            enabledButton.setPadding(50, 20, 50, 20)
            enabledButton.setBackgroundResource(R.drawable.menu_filter_button_selector)
            enabledButton.setTextColor(ContextCompat.getColor(MainApplication.appContext, R.color.filter_button_text_color))
            enabledButton.text = filterName
            enabledButton.textSize = 15f
            // Clearing the transformation shows the category name exactly as written, instead of
            // applying a transformation from the button style.
            enabledButton.transformationMethod = null
            // All children were removed above, so index buttonId appends the button. Each child's
            // id therefore equals its position, so getChildAt(j).id is j.
            filterButtonLinearLayout.addView(enabledButton, buttonId)
            buttonId++
        }
        // Listeners are attached in a second pass, and each one captures its own j.
        for (j in 0 until filterButtonLinearLayout.childCount) {
            filterButtonLinearLayout.getChildAt(j)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Tapping the already selected button does nothing, so a filter can't be
                        // cleared this way. Switching tabs restores the full list.
                        if (enabledFilter != filterButtonLinearLayout.getChildAt(j).id) {
                            enabledFilter = filterButtonLinearLayout.getChildAt(j).id
                            // Deselects the others first, then marks this button selected with
                            // white text.
                            disableOtherFilters(filterButtonLinearLayout)
                            filterButtonLinearLayout.getChildAt(j).isSelected = true
                            (filterButtonLinearLayout.getChildAt(j) as AppCompatButton).setTextColor(
                                ContextCompat.getColor(
                                    MainApplication.appContext,
                                    R.color.white_color
                                )
                            )
                            filterMenusList((filterButtonLinearLayout.getChildAt(j) as AppCompatButton).text.toString())
                        }
                    }
                })
        }
    }

    private fun disableOtherFilters(filterButtonLayout: DynamicFilterButtonFlowLayout) {
        for (i in 0 until filterButtonLayout.childCount) {
            // Compares ids with enabledFilter, so only the newly chosen button keeps its selected
            // look.
            if (filterButtonLayout.getChildAt(i).id != enabledFilter) {
                filterButtonLayout.getChildAt(i).isSelected = false
                (filterButtonLayout.getChildAt(i) as AppCompatButton).setTextColor(
                    ContextCompat.getColor(
                        MainApplication.appContext,
                        R.color.filter_button_text_color
                    )
                )
            }
        }
    }

    private fun filterMenusList(menuFilterItem: String) {
        // isFilter is set here, but no shown code reads it.
        isFilter = true
        filteredList = mutableListOf()
        (filteredList as MutableList<FoodMenuFilter>).addAll(buffetMenu.filter { it.menu_filter.equals(menuFilterItem) })
        foodMenuAdapter.updateData(filteredList as MutableList<FoodMenuFilter>)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // This runs after onCreateView, so view!! is set. The cast requires the host to be an
        // AppCompatActivity.
        super.onActivityCreated(savedInstanceState)
        CommonUtils.setBottomSheetHeight(
            activity as AppCompatActivity,
            view!!.findViewById<ConstraintLayout>(R.id.outlet_menu_bottom_sheet)
        )
    }

    override fun getTheme(): Int {
        // The dialog is built with the theme returned here.
        return R.style.BaseBottomSheetDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing any instance clears the flag shared by all instances. This class only ever
        // clears it and never sets it.
        menuPageActive = false
    }

    companion object {
        var menuPageActive = false
    }
}
