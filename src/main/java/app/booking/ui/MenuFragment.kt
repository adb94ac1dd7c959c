/*
 * Shows a menu screen with a flow of filter buttons above a two-column staggered image grid.
 * onCreateView inflates the layout, checks that both required child views exist and builds the
 * binding by hand, throwing if either is missing. It also keeps the container's context, which
 * onViewCreated needs in order to create buttons. onViewCreated then fills the view model with
 * five filter titles, adds one styled button per title, and gives the grid an adapter over
 * menuOneList, which starts empty.
 */
package app.booking.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import app.dialog.MenuGridSpacingDecoration
import app.databinding.MenusFragmentBinding
import app.ui.coupons.VoucherClickListener
import app.viewmodel.MenuFiltersViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.MenuOneFiltersInfo
import com.telsanor.barbeque.model.MenuOneImageViewInfo
import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout

class MenuFragment : Fragment() {

    lateinit var binding: MenusFragmentBinding
    lateinit var recyclerView: RecyclerView
    lateinit var menuAllList: ArrayList<MenuOneImageViewInfo>
    lateinit var menuOneList: ArrayList<MenuOneImageViewInfo>
    lateinit var menuFilteredList: ArrayList<MenuOneImageViewInfo>
    lateinit var filterButtonsLayout: DynamicFilterButtonFlowLayout
    lateinit var  menuOneViewModel: MenuFiltersViewModel
    lateinit var mContext: Context
    var isLoaded: Boolean = false

    companion object {
        const val ZERO: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.menus_fragment, container, false)

        // Each required view is looked up among the inflated views, and the binding is built only
        // when both are found.
        val filterButtonLayoutRoot = ViewBindings.findChildViewById<DynamicFilterButtonFlowLayout>(rootView, R.id.filterButtonsLayout)
        if(filterButtonLayoutRoot != null) {
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerView)
            if(recyclerView != null) {
                binding = rootView.let {
                    MenusFragmentBinding(
                        it as RelativeLayout,
                        filterButtonLayoutRoot,
                        recyclerView
                    )
                }
                this.recyclerView = binding.recyclerView
                filterButtonsLayout = binding.filterButtons
                // mContext is set only when a container is given, and onViewCreated uses it to
                // create buttons, so this fragment needs a non-null container.
                container?.let {
                    mContext = it.context
                }
                return binding.layout
            } else {
                // getResourceName turns the id into its resource name so the message can name the
                // missing view.
                val missingId = rootView.resources.getResourceName(R.id.recyclerView)
                throw NullPointerException("Missing required view with ID: $missingId")

            }
        } else {
            val missingId = rootView.resources.getResourceName(R.id.filterButtonsLayout)
            throw NullPointerException("Missing required view with ID: $missingId")

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment. Its filters list is replaced on each
        // onViewCreated, so titles never build up when the view is created again.
        menuOneViewModel = ViewModelProvider(this).get(MenuFiltersViewModel::class.java)

        menuAllList = arrayListOf<MenuOneImageViewInfo>()
        menuOneList = arrayListOf()
        arrayListOf<MenuOneImageViewInfo>()

        menuOneViewModel?.let {
            it.filters = arrayListOf()
            it.filters.add(MenuOneFiltersInfo("Starters"))
            it.filters.add(MenuOneFiltersInfo("Mains"))
            it.filters.add(MenuOneFiltersInfo("Salads"))
            it.filters.add(MenuOneFiltersInfo("Desserts"))
            it.filters.add(MenuOneFiltersInfo("Beverages"))

            // One button is made per filter, in the order the filters were added: Starters, Mains,
            // Salads, Desserts, Beverages.
            for(title in it.filters) {
                val button = Button(mContext).apply {
                    setBackgroundResource(R.drawable.menu_filter_button_selector)
                    text = title.menuFilters
                    textSize = 15f
                    // Clearing the transformation method keeps the title's case as written instead
                    // of applying any caps transformation from the theme.
                    transformationMethod = null
                    setTextColor(Color.parseColor("#ffff8800"))
                }

                // The button is added with zero-size params and then given 70 by 20 right away, so
                // the layout measures it at 70 by 20. These are plain pixels, not dp.
                filterButtonsLayout.addView(button, ViewGroup.LayoutParams(ZERO, ZERO))
                button.layoutParams = ViewGroup.LayoutParams(70, 20)
                button.setOnClickListener(VoucherClickListener(1, this@MenuFragment, button))
            }

        }

        // If the fragment has no context, the adapter stays null and the grid shows nothing.
        recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(MenuGridSpacingDecoration())
            // the fragment's context, not the RecyclerView's
            adapter = this@MenuFragment.context?.let { MenuImageAdapter(it, menuOneList) }
        }

    }

    /**
     * Inflates one ImageView for each entry in the list it is handed. The list is held by
     * reference, so entries the fragment adds later appear once the adapter is notified.
     */
    class MenuImageAdapter(context: Context, private val menuItems: ArrayList<MenuOneImageViewInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val inflater = LayoutInflater.from(context)

        override fun getItemCount(): Int {
            return menuItems.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The root of the item layout must be an ImageView, or this cast throws.
            val itemView = inflater.inflate(R.layout.menu_one_fragment_content, parent, false) as ImageView
            return MenuImageViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as MenuImageViewHolder
            val menuItem = menuItems[position]
        }

        inner class MenuImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

}
