/*
 * Shows a buffet's food menu as a bottom sheet. The arguments supply the menus and a heading, and
 * every item of every menu is flattened into one list of FoodMenuFilter entries, each tagged with
 * its menu's name. That list feeds a two-column grid. One button is added for each distinct menu
 * name, and each button gets a FilterButtonClickListener that holds this fragment, so it can reach
 * the fields filled in onCreateView.
 */
package app.booking.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.MenusLayoutBinding
import app.dialog.MenuGridSpacingDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.BuffetFoodMenuItem
import com.telsanor.barbeque.model.BuffetMenu
import com.telsanor.barbeque.model.FoodMenuFilter
import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout

class FoodMenuBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: MenusLayoutBinding
    var buffetMenus: ArrayList<BuffetMenu>? = null
    lateinit var menuBottomSheetRecycler: RecyclerView
    lateinit var foodMenuAdapter: FoodMenuAdapter
    lateinit var buffetMenu: ArrayList<FoodMenuFilter>
    var extras: ArrayList<String>? = null
    lateinit var menuHeader: TextView
    lateinit var filterList1: ArrayList<String>
    lateinit var buffetItem: List<BuffetFoodMenuItem>
    var selectedIndex = -1
    companion object {
        /**
         * Lives in the companion, so it is shared by every instance; onDismiss sets it back to
         * false.
         */
        var isSheetShowing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =  inflater.inflate(R.layout.menus_layout, container, false)

        // Looks up a required child view and fails like a generated view binding when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val filterButtonsLayout = requireChild<DynamicFilterButtonFlowLayout>(R.id.filterButtonsLayout)
        // This lookup and the headerview one below keep no result; they only make inflation fail
        // early if those views are missing from the layout.
        requireChild<View>(R.id.footerview)
        val headerTv = requireChild<TextView>(R.id.header_tv)
        requireChild<View>(R.id.headerview)
        val recyclerView = requireChild<RecyclerView>(R.id.recyclerView)
        // Builds the binding by hand, and the cast throws if the layout's root is not a
        // RelativeLayout.
        binding = MenusLayoutBinding(view as RelativeLayout, filterButtonsLayout, headerTv, recyclerView)
        menuHeader = headerTv
        menuBottomSheetRecycler = recyclerView

        // The arguments must carry "menuData", and every menu must have non-null items; otherwise
        // the `!!` calls in the loop below throw.
        buffetMenus = arguments?.getParcelableArrayList("menuData")
        menuHeader.text = arguments?.getString("buffet_name")

        filterList1 = ArrayList()
        buffetMenu = ArrayList()
        buffetItem = ArrayList()


        // Flattens the menus in order. For example, "Starters" with 3 items and "Mains" with 2
        // give 5 entries, the first 3 tagged "Starters". After the loop, buffetItem holds only the
        // last menu's items.
        for (a in 0 until buffetMenus!!.size) {
            filterList1.add(buffetMenus!![a].name)
            buffetItem = buffetMenus!![a].items!!
            for (i in 0 until buffetItem.size) {
                buffetMenu.add(
                    FoodMenuFilter(
                        buffetItem[i].itemDescription,
                        buffetItem[i].itemId,
                        buffetItem[i].itemImage,
                        buffetItem[i].itemName,
                        buffetItem[i].itemType,
                        buffetItem[i].tag,
                        buffetItem[i].currency,
                        buffetItem[i].default_price,
                        buffetItem[i].category,
                        buffetMenus!![a].name
                    )
                )
            }
        }
        menuBottomSheetRecycler.itemAnimator = DefaultItemAnimator()
        foodMenuAdapter = FoodMenuAdapter().apply {
            menuItems = buffetMenu
        }
        // Lays the items out in two columns, so the 5 entries above fill 3 rows.
        menuBottomSheetRecycler.layoutManager = GridLayoutManager(context, 2)
        menuBottomSheetRecycler.addItemDecoration(MenuGridSpacingDecoration())
        menuBottomSheetRecycler.adapter = foodMenuAdapter
        ViewCompat.setNestedScrollingEnabled(menuBottomSheetRecycler, false)

        binding.filterLayout.apply {
            // Drops repeated names and sorts the rest. For example, "Mains", "Starters", "Mains"
            // give button 0 "Mains" and button 1 "Starters"; each index serves as both the view id
            // and the insertion position.
            for (i in filterList1.distinct().sorted().withIndex()) {
                addView(
                    AppCompatButton(MainApplication.appContext, null).apply {
                        id = i.index
                        // These sizes and the padding below are raw pixels, not dp.
                        layoutParams = ViewGroup.LayoutParams(350, 30)
                        setPadding(50, 20, 50, 20)
                        setBackgroundResource(R.drawable.menu_filter_button_selector)
                        setTextColor(ContextCompat.getColor(MainApplication.appContext, R.color.filter_button_text_color))
                        text = i.value
                        textSize = 15f
                        // Clearing the transformation method shows the menu name as written
                        // instead of in the button's default all-caps.
                        transformationMethod = null
                    }, i.index
                )
            }
            // Each listener receives the child's position, which matches the sorted filter index
            // for the buttons added above.
            for (i in 0 until childCount) {
                getChildAt(i).setOnClickListener(
                    FilterButtonClickListener(
                        this@FoodMenuBottomSheet,
                        this,
                        i
                    )
                )
            }
        }
        return binding.rootView
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isSheetShowing = false
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            // Reports this screen to analytics every time the sheet resumes, but only while it is
            // attached to an activity.
            MainApplication.firebaseAnalytics.setCurrentScreen(this, getString(R.string.firebabse_food_menu_screen_name), FoodMenuBottomSheet::class.java.simpleName)
        }
    }
}
