/*
 * Handles a tap on one button of a filter row. The tapped button becomes selected with white text
 * and every other button is reset. The owner's list of extras is then rebuilt from its buffet
 * menu, keeping only items whose filter label matches the button's text, and given to the owner's
 * adapter. The owner's selectedIndex, buffetMenu, foodMenuAdapter and recycler must be set before
 * any click arrives.
 */
package app.booking.ui

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.FoodMenuFilter
import com.telsanor.barbeque.util.helpers.DynamicFilterButtonFlowLayout

class FilterButtonClickListener(
    private val owner: FoodMenuBottomSheet,
    private val filterButtonLayout: DynamicFilterButtonFlowLayout,
    private val buttonIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // selectedIndex holds a child view id, not buttonIndex, so the check compares ids; tapping
        // the already selected button does nothing.
        if (owner.selectedIndex != filterButtonLayout.getChildAt(buttonIndex).id) {
            owner.selectedIndex = filterButtonLayout.getChildAt(buttonIndex).id

            val numberOfChildren = filterButtonLayout.childCount
            // Every child whose id differs from the new selection is unselected; the cast requires
            // each child to be an AppCompatButton.
            for (i in 0 until numberOfChildren) {
                if (filterButtonLayout.getChildAt(i).id != owner.selectedIndex) {
                    filterButtonLayout.getChildAt(i).isSelected = false
                    (filterButtonLayout.getChildAt(i) as AppCompatButton).setTextColor(
                        ContextCompat.getColor(
                            MainApplication.getInstance(),
                            R.color.filter_button_text_color
                        )
                    )
                }
            }

            filterButtonLayout.getChildAt(buttonIndex).isSelected = true
            (filterButtonLayout.getChildAt(buttonIndex) as AppCompatButton).setTextColor(
                ContextCompat.getColor(
                    MainApplication.getInstance(),
                    R.color.white_color
                )
            )
            // The label is the filter key: a button reading "Starters" keeps only items whose
            // menu_filter equals "Starters" exactly.
            val currentElement =
                (filterButtonLayout.getChildAt(buttonIndex) as AppCompatButton).text.toString()

            // A fresh list on each click keeps items from the previous filter out of the result.
            owner.extras = ArrayList()
            (owner.extras as MutableList<FoodMenuFilter>).addAll(owner.buffetMenu.filter { ite ->
                ite.menu_filter == currentElement
            })


            owner.foodMenuAdapter.apply {
                menuItems = owner.extras as MutableList<FoodMenuFilter>
            }.also { owner.foodMenuAdapter.notifyDataSetChanged() }

            // Setting the adapter again makes the recycler rebind from the new list.
            owner.menuBottomSheetRecycler.adapter = owner.foodMenuAdapter
        }
    }
}
