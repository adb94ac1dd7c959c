/*
 * Shows a list of FoodMenuFilter entries as image cards, and each card switches between a compact
 * face (image, name button, and for beverages a price and divider) and a detail panel (header,
 * description, type indicators). Every position inflates the same layout. onBindViewHolder takes
 * the entry at the holder's position and hands it to ViewHolder.bind, which fills both faces and
 * resets the card to compact. Taps are handled by the holder itself, which uses the isBeverage
 * flag set by the last bind to decide what reappears on collapse. updateData swaps the whole list
 * and redraws every row.
 */
package com.telsanor.barbeque.activity.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.FoodMenuFilter
import com.telsanor.barbeque.util.helpers.CommonUtils

class FoodMenuBottomSheetAdapter(private var menuOneImagesList: List<FoodMenuFilter>) :
    RecyclerView.Adapter<FoodMenuBottomSheetAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.food_menu_with_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes by the holder's adapter position rather than the position parameter; both name
        // the same row while binding.
        val item = menuOneImagesList[holder.getAdapterPosition()]

        item?.let {
            holder?.bind(it)
        }
    }

    override fun getItemCount(): Int {
        return menuOneImagesList.size
    }

    /**
     * Swaps the list reference without diffing, so notifyDataSetChanged rebinds every visible row
     * and drops item animations.
     */
    fun updateData(menuList: List<FoodMenuFilter>) {
        menuOneImagesList = menuList
        notifyDataSetChanged()
    }

    /**
     * Even positions get type 1 and odd positions type 2, so position 3 gives 2.
     * onCreateViewHolder ignores the type, but RecyclerView pools recycled holders per type, so
     * even and odd rows reuse holders separately.
     */
    override fun getItemViewType(position: Int): Int {
        // Determine the view type based on position
        return if (position % 2 == 0) {
            // Even positions get item_view_type_1
            1
        } else {
            // Odd positions get item_view_type_2
            2
        }
    }

    /**
     * Acts as its own click listener, registered once in init and reused across every rebind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        private var menuImage: ImageView? = itemView.findViewById(R.id.food_image)
        private var menuName: AppCompatButton? = itemView.findViewById(R.id.menu_name_button)

        private var menuNameDetail: TextView? = itemView.findViewById(R.id.menu_header)
        private var menuDescription: TextView? = itemView.findViewById(R.id.menu_description)
        private var menuPrice: TextView? = itemView.findViewById(R.id.food_price)
        private var menuPriceText: TextView? = itemView.findViewById(R.id.food_price_title)

        private var vegFoodIndicator: ImageView? = itemView.findViewById(R.id.veg_food_indicator)
        private var nonVegFoodIndicator: ImageView? = itemView.findViewById(R.id.non_veg_food_indicator)

        private var vegFoodIndicatorDetail: ImageView? = itemView.findViewById(R.id.veg_food_indicator1)
        private var nonVegFoodIndicatorDetail: ImageView? = itemView.findViewById(R.id.non_veg_food_indicator1)

        private var menu_detail_layout: ConstraintLayout? = itemView.findViewById(R.id.menu_detail_layout)

        /**
         * Looks up the same id as menuName, so both fields hold one button: bind sets its text
         * through menuName and its visibility and weight through this field.
         */
        private var menu_name_button: AppCompatButton? = itemView.findViewById(R.id.menu_name_button)

        private var menuPriceTextView: TextView? = itemView.findViewById(R.id.menuPriceTextView)
        private var dividerLine: View?=itemView.findViewById(R.id.divider2)

        /**
         * Remembers whether the last bound item was a beverage, so collapsing the detail panel
         * knows whether to bring back the price text and divider.
         */
        private var isBeverage:Boolean = false

        override fun onClick(v: View?) {
            // findViewById returns the same view instance on each call, so comparing v with a
            // fresh lookup identifies which child was tapped.
            if(v == itemView.findViewById<ImageView>(R.id.food_image) || v == itemView.findViewById<AppCompatButton>(R.id.menu_name_button)){
                menu_detail_layout?.visibility = View.VISIBLE
                menu_name_button?.visibility = View.GONE
                menuPriceTextView?.visibility = View.GONE
                dividerLine?.visibility = View.GONE
            }else if(v == itemView.findViewById<ConstraintLayout>(R.id.menu_detail_layout)){
                menu_detail_layout?.visibility = View.GONE
                menu_name_button?.visibility = View.VISIBLE
                if(isBeverage){
                    menuPriceTextView?.visibility = View.VISIBLE
                    dividerLine?.visibility = View.VISIBLE
                }else{
                    menuPriceTextView?.visibility = View.GONE
                    dividerLine?.visibility = View.GONE
                }
            }
        }

        init {

            // Replaces the layout params so the image and the detail panel are both 550 pixels
            // tall. The two faces take turns being visible, so the card height stays the same when
            // they swap.
            itemView.findViewById<ImageView>(R.id.food_image).layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 550) // Set fixed height
            itemView.findViewById<ConstraintLayout>(R.id.menu_detail_layout).layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 550) // Set fixed height

            itemView.findViewById<ImageView>(R.id.food_image).setOnClickListener(this)
            itemView.findViewById<AppCompatButton>(R.id.menu_name_button).setOnClickListener(this)
            itemView.findViewById<ConstraintLayout>(R.id.menu_detail_layout).setOnClickListener(this)
        }

        fun bind(menuOneItem: FoodMenuFilter) {
            val menuImageUrl: String? = menuOneItem.itemImage
            val menuNameStr: String = menuOneItem.itemName
            // "VEG" and "NONVEG" set different icons in the same indicator view; any other
            // itemType, such as "BEVERAGE", hides it.
            when (menuOneItem.itemType) {
                "VEG" -> {
                    vegFoodIndicator?.setImageResource(R.drawable.icon_veg)
                    vegFoodIndicator?.setVisibility(View.VISIBLE)
                }

                "NONVEG" -> {
                    vegFoodIndicator?.setImageResource(R.drawable.icon_non_veg)
                    vegFoodIndicator?.setVisibility(View.VISIBLE)
                }

                else -> {
                    vegFoodIndicator?.setVisibility(View.GONE)
                }
            }
            // The tag icon is loaded through Glide with the application context rather than the
            // view's context.
            nonVegFoodIndicator?.let { Glide.with(MainApplication.appContext).load(menuOneItem.tag.tagIcon).fitCenter().into(it) }

            // Repeats the indicator mapping for the copy shown inside the detail panel.
            when (menuOneItem.itemType) {
                "VEG" -> {
                    vegFoodIndicatorDetail?.setImageResource(R.drawable.icon_veg)
                    vegFoodIndicatorDetail?.setVisibility(View.VISIBLE)
                }

                "NONVEG" -> {
                    vegFoodIndicatorDetail?.setImageResource(R.drawable.icon_non_veg)
                    vegFoodIndicatorDetail?.setVisibility(View.VISIBLE)
                }

                else -> {
                    vegFoodIndicatorDetail?.setVisibility(View.GONE)
                }
            }
            nonVegFoodIndicatorDetail?.let { Glide.with(MainApplication.appContext).load(menuOneItem.tag.tagIcon).fitCenter().into(it) }

            this.menuNameDetail?.text = menuOneItem.itemName
            this.menuDescription?.text = menuOneItem.itemDescription
            // Non-beverages hide both detail price labels. For a beverage, the exact string "0"
            // hides them, while "0.00" or "120" takes the else branch: the symbol, a space and the
            // price are written into menuPrice, and menuPrice is set to GONE.
            if (menuOneItem.itemType == "BEVERAGE") {
                if ("0" == menuOneItem.default_price) {
                    menuPriceText?.setVisibility(View.GONE)
                    menuPrice?.setVisibility(View.GONE)
                } else {
                    val currencySymbol = CommonUtils.convertCurrencyToSymbol(menuOneItem.currency)
                    menuPrice?.text =
                        currencySymbol + " " + menuOneItem.default_price
                    menuPrice?.setVisibility(View.GONE)
                }
            } else {
                menuPriceText?.setVisibility(View.GONE)
                menuPrice?.setVisibility(View.GONE)
            }

            // Resets to the compact face, so a recycled holder left expanded by an earlier item
            // does not open on the new one.
            this.menu_detail_layout?.visibility = View.GONE
            this.menu_name_button?.visibility = View.VISIBLE
            menuImage?.let { Glide.with(MainApplication.appContext).load(menuImageUrl).fitCenter().into(it) }
            menuName?.text = menuNameStr

            if (menuOneItem.itemType == "BEVERAGE") {
                isBeverage = true
                // The cast requires the button to exist and to sit in a LinearLayout; otherwise
                // bind throws. A weight of 0.75 leaves room beside the button for the price text.
                val layoutParams = menu_name_button?.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 0.75f
                this.menu_name_button?.layoutParams = layoutParams

                menuPriceTextView?.visibility = View.VISIBLE

                val currencySymbol = CommonUtils.convertCurrencyToSymbol(menuOneItem.currency)
                // Unlike the detail panel, the compact price is shown even for "0", which appears
                // as the symbol followed by 0.
                menuPriceTextView?.text =
                    currencySymbol + " " + menuOneItem.default_price
                dividerLine?.visibility = View.VISIBLE
            } else {
                // Non-beverages get the full weight of 1.0 and no price row; collapsing will keep
                // it hidden.
                isBeverage = false
                val layoutParams = menu_name_button?.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 1.0f
                this.menu_name_button?.layoutParams = layoutParams

                menuPriceTextView?.visibility = View.GONE
                dividerLine?.visibility = View.GONE
            }
        }
    }
}
