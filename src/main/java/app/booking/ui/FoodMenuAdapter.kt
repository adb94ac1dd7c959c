/*
 * Shows a list of menu items in a RecyclerView, with one inflated row per item. Each row has two
 * states: a compact state that shows the item name on a button, and a details state that shows the
 * header and description. Binding resets every row to the compact state. For beverages it also
 * shows a price beside the name. The view holder listens for clicks on its own views and switches
 * between the two states. It uses isExpanded to know whether the price beside the name should
 * return when the row closes.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.FoodMenuFilter

class FoodMenuAdapter : RecyclerView.Adapter<FoodMenuAdapter.FoodMenuViewHolder>() {

    /**
     * This must be assigned before the RecyclerView asks for the item count, or reading it throws.
     */
    lateinit var menuItems: MutableList<FoodMenuFilter>

    override fun getItemCount(): Int {
        return menuItems.size
    }

    /**
     * Even positions report type 1 and odd positions type 2, but onCreateViewHolder inflates the
     * same layout for both types.
     */
    override fun getItemViewType(position: Int): Int =
        if (position % 2 == 0) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodMenuViewHolder {
        val viewItem = LayoutInflater.from(parent.context)
            .inflate(R.layout.food_menu_with_image, parent, false)
        val viewHolder = FoodMenuViewHolder(viewItem)
        viewHolder.isExpanded = false
        val imageView = viewItem.findViewById<ImageView>(R.id.food_image)
        viewHolder.foodImage = imageView
        viewHolder.menuNameButton = viewItem.findViewById(R.id.menu_name_button)
        viewHolder.menuHeader = viewItem.findViewById(R.id.menu_header)
        viewHolder.menuDescription = viewItem.findViewById(R.id.menu_description)
        viewHolder.foodPrice = viewItem.findViewById(R.id.food_price)
        viewHolder.foodPriceTitle = viewItem.findViewById(R.id.food_price_title)
        viewHolder.vegFoodIndicator = viewItem.findViewById(R.id.veg_food_indicator)
        viewItem.findViewById<ImageView>(R.id.non_veg_food_indicator)
        viewHolder.vegFoodIndicator1 = viewItem.findViewById(R.id.veg_food_indicator1)
        viewItem.findViewById<ImageView>(R.id.non_veg_food_indicator1)
        val detailLayout = viewItem.findViewById<ConstraintLayout>(R.id.menu_detail_layout)
        viewHolder.menuDetailLayout = detailLayout
        viewHolder.menuNameClickable = viewItem.findViewById(R.id.menu_name_button)
        viewHolder.menuPriceTextView = viewItem.findViewById(R.id.menuPriceTextView)
        viewHolder.divider = viewItem.findViewById(R.id.divider2)

        // Both the image and the details layout get full width and a height of 550 pixels, since
        // LayoutParams sizes are in pixels. The null checks allow layouts that lack either view.
        val imageViewLayoutParams =
            ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 550)
        if (imageView != null) {
            imageView.layoutParams = imageViewLayoutParams
        }

        val detailLayoutParams =
            ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 550)
        if (detailLayout != null) {
            detailLayout.layoutParams = detailLayoutParams
        }

        if (imageView != null) {
            // The holder is the click listener for the image, the name button and the details;
            // onClick tells them apart by which view it receives.
            imageView.setOnClickListener(viewHolder)
        }

        viewHolder.menuNameClickable?.setOnClickListener(viewHolder)
        if (detailLayout != null) {
            detailLayout.setOnClickListener(viewHolder)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: FoodMenuViewHolder, position: Int) {
        // The item is read at the holder's adapter position rather than at the position argument.
        val foodMenuItem = menuItems[holder.adapterPosition]
        val foodImagePath = foodMenuItem.itemImage
        val menuName = foodMenuItem.itemName
        // Only "VEG" and "NONVEG" show an indicator; any other type, such as "BEVERAGE" or null,
        // hides it.
        val isItemTypeVeg = foodMenuItem.itemType == "VEG"
        if (isItemTypeVeg) {
            holder.vegFoodIndicator?.setImageResource(R.drawable.icon_veg)
            holder.vegFoodIndicator?.visibility = View.VISIBLE
        } else if (foodMenuItem.itemType == "NONVEG") {
            holder.vegFoodIndicator?.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            holder.vegFoodIndicator?.visibility = View.VISIBLE
        } else
            holder.vegFoodIndicator?.visibility = View.GONE
        if (foodMenuItem.itemType == "VEG") {
            holder.vegFoodIndicator1?.setImageResource(R.drawable.icon_veg)
            holder.vegFoodIndicator1?.visibility = View.VISIBLE
        } else if (foodMenuItem.itemType == "NONVEG") {
            holder.vegFoodIndicator1?.setImageResource(R.drawable.ic_delivery_icon_non_veg)
            holder.vegFoodIndicator1?.visibility = View.VISIBLE
        } else
            holder.vegFoodIndicator1?.visibility = View.GONE
        holder.menuHeader?.text = foodMenuItem.itemName
        holder.menuDescription?.text = foodMenuItem.itemDescription

        val isItemTypeBeverage = foodMenuItem.itemType == "BEVERAGE"
        val foodPriceTitle = holder.foodPriceTitle
        val foodPrice = holder.foodPrice

        // A beverage priced "0" hides the price and its title. Any other beverage fills in the
        // price text but still leaves the price view GONE. Non-beverages hide both.
        if (isItemTypeBeverage) {
            if (foodMenuItem.default_price == "0") {
                if (foodPriceTitle != null) {
                    foodPriceTitle.visibility = View.GONE
                }
                if (foodPrice != null) {
                    foodPrice.visibility = View.GONE
                }
            } else {
                // Codes are mapped to symbols, with other codes shown as they are and null shown
                // as empty; "USD" with default_price "250" gives "$ 250".
                val currency = when (foodMenuItem.currency) {
                    "INR" -> "₹"
                    "USD" -> "$"
                    else -> foodMenuItem.currency ?: ""
                }
                foodPrice?.text = "$currency ${foodMenuItem.default_price}"
                if (foodPrice != null) {
                    foodPrice.visibility = View.GONE
                }
            }
        } else {
            if (foodPriceTitle != null) {
                foodPriceTitle.visibility = View.GONE
            }
            if (foodPrice != null) {
                foodPrice.visibility = View.GONE
            }
        }

        // Recycled holders may still show the details from an earlier item, so each bind closes
        // them and shows the name button.
        holder.menuDetailLayout?.visibility = ConstraintLayout.GONE

        holder.menuNameClickable?.visibility = View.VISIBLE

        // Glide loads the image path through the application context and center-crops it into the
        // view.
        holder.foodImage?.let {
            com.bumptech.glide.Glide.with(MainApplication.getInstance())
                .load(foodImagePath)
                .centerCrop()
                .into(it)
        }

        holder.menuNameButton?.text = menuName
        val isDrinks = foodMenuItem.itemType == "BEVERAGE"

        val divider = holder.divider
        val menuPriceTextView = holder.menuPriceTextView
        val menuNameClickable = holder.menuNameClickable
        // Beverages narrow the name button to weight 0.75 and show the price and divider beside
        // it. isExpanded is set true so onClick can restore them later.
        if (isDrinks) {
            holder.isExpanded = true
            // The name button must exist and have LinearLayout params; if it is null or has other
            // params, this cast throws.
            val layoutParams = menuNameClickable?.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0.75f
            menuNameClickable?.layoutParams = layoutParams
            menuPriceTextView?.visibility = View.VISIBLE
            val currency = when (foodMenuItem.currency) {
                "INR" -> "₹"
                "USD" -> "$"
                else -> foodMenuItem.currency ?: ""
            }
            menuPriceTextView?.text = "$currency ${foodMenuItem.default_price}"
            divider?.visibility = View.VISIBLE
        } else {
            // Non-beverages let the name button take the full weight and hide the price strip.
            holder.isExpanded = false
            val layoutParams = menuNameClickable?.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 1f
            menuNameClickable?.layoutParams = layoutParams
            menuPriceTextView?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
    }

    inner class FoodMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        /**
         * This is true when the row shows the beverage price beside the name, not when the details
         * are open. It is set in onCreateViewHolder and on each bind, so the !! in onClick never
         * sees null.
         */
        var isExpanded: Boolean? = null
        var foodImage: ImageView? = null
        var menuNameButton: AppCompatButton? = null
        var menuHeader: TextView? = null
        var menuDescription: TextView? = null
        var foodPrice: TextView? = null
        var foodPriceTitle: TextView? = null
        var vegFoodIndicator: ImageView? = null
        var vegFoodIndicator1: ImageView? = null
        var menuDetailLayout: ConstraintLayout? = null
        var menuNameClickable: AppCompatButton? = null
        var menuPriceTextView: TextView? = null
        var divider: View? = null

        override fun onClick(v: View?) {
            when (v) {
                // Opening the details hides the name button and the price strip.
                foodImage, menuNameClickable -> {
                    // Show the details layout in place of the name button
                    menuDetailLayout?.visibility = ConstraintLayout.VISIBLE
                    menuNameClickable?.visibility = View.GONE

                    menuPriceTextView?.visibility = View.GONE
                    divider?.visibility = View.GONE

                }
                // Closing the details brings back the name button, and the price and divider only
                // for rows bound as beverages.
                menuDetailLayout -> {
                    // Hide details and show the name button again
                    menuDetailLayout?.visibility = ConstraintLayout.GONE
                    menuNameClickable?.visibility = View.VISIBLE
                    if (isExpanded!!) {
                        menuPriceTextView?.visibility = View.VISIBLE
                        divider?.visibility = View.VISIBLE
                    } else {
                        menuPriceTextView?.visibility = View.GONE
                        divider?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
