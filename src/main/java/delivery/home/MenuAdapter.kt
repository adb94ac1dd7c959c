/*
 * Renders the delivery menu as a sticky-header list built from a flat list of StickyImpl rows,
 * each reporting its own view type and header position. Each row type gets a holder with its own
 * nested RecyclerView and child adapter, all sharing the home view model. Binding copies that
 * row's items into the child adapter and drops those whose food_type is not "0" while veg-only is
 * on. Text rows are filled after a short delay through DelayedUpdate.
 */
package delivery.home

import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.BoxSingleItemBinding
import app.databinding.RecyclerListBinding
import app.databinding.TextRecyclerViewItemBinding
import app.dialog.SpacingItemDecoration
import com.telsanor.barbeque.R
import com.telsanor.barbeque.model.Item
import com.telsanor.barbeque.model.ItemX
import com.telsanor.barbeque.sharedcode.Interfaces.delivery.StickyImpl
import stickyheader.StickyAdapter
import tasks.DelayedUpdate
import ui.toDp

class MenuAdapter(private val deliveryHomeViewModel: DeliveryHomeViewModel) : StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {


    /**
     * Assigning this list does not notify the adapter, so the caller must refresh after setting
     * it.
     */
    var items : List<StickyImpl> = ArrayList()


    /**
     * Rows that return the same headerPosition are grouped under one sticky header.
     */
    override fun getHeaderId(position: Int): Int {

         return items[position].headerPosition()

    }

    /**
     * Scans every row for a HEADER entry whose headerPosition equals position, so the lookup is
     * linear in items. If several rows match, the last one wins; if none does, the text is empty.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {

        val h = holder as HeaderViewHolder

        var headerTitle = ""

        for(item in items){

            if(item.headerPosition() == position){

                if(item.type() == StickyImpl.HEADER)
                    headerTitle = item.headerTitle()
            }

        }

        h.headerText.text = headerTitle

    }

    /**
     * Goes through the normal HEADER path of onCreateViewHolder, so the result is a
     * HeaderViewHolder.
     */
    fun createHeaderViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {


        val view = createViewHolder(parent, StickyImpl.HEADER)
        return view
    }


    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The !! throws when the holder is created if the inflated layout has no text_view.
         */
        val headerText = view.findViewById<TextView>(R.id.text_view)!!

    }

    override fun getItemCount(): Int {

        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val type = getItemViewType(position)

        if(type == StickyImpl.HEADER){

            val h = holder as HeaderViewHolder

            val headerTitle = items[position].headerTitle()

            h.headerText.text = headerTitle

        }
        else if(type == StickyImpl.RECOMMENDED_ITEM){

            val h = holder as ItemViewHolder

            // Both subcategory lists must be present for RECOMMENDED_ITEM rows, or the !! throws
            // during binding.
            val recommendedSubcategories = items[position].getRecommendedSubs()!!
            val boxSubs = items[position].getBoxSubs()!!

            val binding = h.binding

            binding.bindList()
            binding.setItems(h.viewModel)

            // While veg-only is on, only items with food_type "0" are kept.
            val subcategories : List<ItemX>? = if(h.viewModel.isVegOnly){

                recommendedSubcategories.items.filter { itemX ->
                    itemX.food_type == "0"
                }
            }
            else{

                recommendedSubcategories.items

            }


            val boxItems : List<Item> = boxSubs.items

            val adapter = h.adapter
            // Falls back to an empty list, so the child adapter never receives null.
            adapter.itemXList =  subcategories ?: emptyList()
            adapter.itemList = boxItems
            adapter.notifyDataSetChanged()

        }
        else if(type == StickyImpl.TEXT_ITEM){

            val h = holder as MenuItemRowHolder

            val textSubcategories = items[position].getTextSubs()!!
               val binding =  h.binding
               binding.setLoading()
               binding.setViewModel(h.viewModel)

            val subcategories: List<ItemX>? =  if(h.viewModel.isVegOnly) {

                 textSubcategories.items.filter { itemX ->
                    itemX.food_type == "0"
                }
            }
            else{

                   textSubcategories.items

            }

            // The holder and the filtered items go to DelayedUpdate, which runs 250 ms later on
            // the looper of the thread that created this Handler.
            val runnable = DelayedUpdate(6,
                h,
                subcategories)

            val handler = Handler()
            handler.postDelayed(runnable,250)


        }
        else{


            // Any view type other than HEADER, RECOMMENDED_ITEM or TEXT_ITEM is treated as a box
            // row and must carry box subcategories.
            val h = holder as BaseItemViewHolder

            val boxSubcategories = items[position].getBoxSubs()!!

            val binding = h.binding
            binding.clearBindings()
            binding.setItemModel(h.viewModel)


            // This local items shadows the adapter's items field within this branch.
            val items: List<Item>? = if(h.viewModel.isVegOnly){

                boxSubcategories.items.filter { itemX ->
                    itemX.food_type == "0"
                }
            }
            else{

                boxSubcategories.items

            }

            val adapter = h.adapter
            adapter.items = items  ?: emptyList()
            adapter.notifyDataSetChanged()



        }



    }

    /**
     * Each holder gets its child adapter and spacing decoration once, at creation, so binding only
     * swaps data and never adds further decorations.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val h : RecyclerView.ViewHolder

        val layoutInflater = LayoutInflater.from(parent.context)

        if(viewType == StickyImpl.HEADER){

            val view = layoutInflater.inflate(R.layout.menu_header_item,parent,false)
            h = HeaderViewHolder(view)

        }
        else if(viewType == StickyImpl.RECOMMENDED_ITEM){

             val binding: RecyclerListBinding = DataBindingUtil.inflate(layoutInflater, R.layout.recommended_recycler_item, parent, false)
            val itemAdapter = RecommendedAdapter(deliveryHomeViewModel)
            // The factor passed to toDp is the horizontal dpi divided by the default density, for
            // example 320 / 160 = 2; it is null if the metrics are missing.
            val spacing = 10f.toDp(parent.context?.resources?.displayMetrics?.xdpi?.div(DisplayMetrics.DENSITY_DEFAULT))
            val decoration = SpacingItemDecoration(spacing, 1)
            binding.recyclerView.addItemDecoration(decoration)
            binding.recyclerView.adapter = itemAdapter

             h = ItemViewHolder(binding,deliveryHomeViewModel,itemAdapter)



        }
        else if(viewType == StickyImpl.TEXT_ITEM){

            val binding: TextRecyclerViewItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.text_recycler_view_item, parent, false)

            val adapter = MenuItemAdapter(deliveryHomeViewModel)

            val spacing = 10f.toDp(parent.context?.resources?.displayMetrics?.xdpi?.div(DisplayMetrics.DENSITY_DEFAULT))
            val decoration = SpacingItemDecoration(spacing, 1)
            binding.recyclerView.addItemDecoration(decoration)
            binding.recyclerView.adapter = adapter

            h = MenuItemRowHolder(binding, deliveryHomeViewModel, adapter)

        }
        else{

            val binding: BoxSingleItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.box_single_item, parent, false)
            val itemAdapter = SubCategoryAdapter(deliveryHomeViewModel)
            val spacing = 10f.toDp(parent.context?.resources?.displayMetrics?.xdpi?.div(DisplayMetrics.DENSITY_DEFAULT))
            // Box rows pass 2 as the decoration's second argument, while the other row types pass
            // 1.
            val decoration = SpacingItemDecoration(spacing, 2)
            binding.recyclerView.addItemDecoration(decoration)
            binding.recyclerView.adapter = itemAdapter
            // Nested scrolling is switched off only for the box row's inner list.
            binding.recyclerView.isNestedScrollingEnabled = false

             h = BaseItemViewHolder(binding, deliveryHomeViewModel,itemAdapter)

        }

        return h

    }
}
