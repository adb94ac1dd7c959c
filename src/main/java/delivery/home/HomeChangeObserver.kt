/*
 * Turns changes from several observed values into updates on DeliveryHomeFragment. The
 * constructor's caseIndex fixes which branch of onChanged runs, so each source needs its own
 * instance with the matching index. Index 0 stores a cart model in DeliveryCartHolder and then
 * refreshes the badge, the cart bar and the running orders. Index 1 hides the top list and builds
 * boxes for a category, and index 2 opens the rating screen. Any other index expects a Boolean
 * that opens the add-to-cart sheet.
 */
package delivery.home

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.CategoryModel
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import flags.AppFlags
import delivery.DeliveryCartHolder

// One observer class shared by several LiveData sources; caseIndex selects the handler.
class HomeChangeObserver(val owner: DeliveryHomeFragment, val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                (t as DeliveryHomeScreenCartModel?).let { cartModel ->
                    if (cartModel?.data != null) {
                        DeliveryCartHolder.updateHomeCartModel(cartModel)

                        (owner.activity as LandingActivity).setCartBadgeCount(cartModel.data!!.total_item_count)
                        owner.updateCartBar(cartModel.data!!.total_item_count)

                        val ongoing =
                            DeliveryCartHolder.homeCartModel?.data?.lst_running_orders
                                ?: emptyList()
                        // The running orders are read back from the holder after
                        // updateHomeCartModel, not from cartModel, so they show what the holder
                        // now stores; a null list becomes empty.
                        owner.showRunningOrders(ongoing)
                    }
                }
            }

            1 -> {
                val category = t as CategoryModel?
                if (category != null) {
                    // The top list and frame container are hidden only while the top list is
                    // visible.
                    if (owner.binding.topList.isVisible) {
                        owner.binding.topList.isVisible = false
                        owner.binding.frameContainer.isVisible = false
                    }

                    // deliveryHomeModel must already be loaded; if its data is null, the !! throws
                    // before any boxes are built.
                    owner.populateBoxes(owner.deliveryHomeModel?.data!!, category)

                    owner.trackCategoryAndScroll(category)
                }
            }

            2 -> {
                (t as NavigationEvent?).let {
                    when (it) {
                        is NavigationEvent.ShowRateOrder -> {
                            // The current screen name is recorded before navigating; if simpleName
                            // is null, the name falls back to an empty string.
                            AppFlags.currentScreen = DeliveryHomeFragment::class.simpleName ?: ""
                            (owner.activity as LandingActivity).navigateToRatingFragment(
                                it.branchName,
                                it.orderId,
                                it.transactionType,
                                it.ratingCount
                            )
                        }

                        else -> {}
                    }
                }
            }

            else -> {
                // A null or non-Boolean value on this index makes the cast throw.
                val shouldOpen = t as Boolean
                if (shouldOpen) {
                    val bottomSheet = AddToCartBottomSheet()
                    bottomSheet.itemAddedListener = owner
                    bottomSheet.cartListener = owner
                    // If the fragment has no activity, no sheet is shown.
                    owner.activity?.supportFragmentManager?.let {
                        bottomSheet.show(it, bottomSheet.tag)
                    }
                }

            }
        }
    }
}
