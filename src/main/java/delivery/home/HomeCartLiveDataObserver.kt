/*
 * One observer class serves three LiveData sources on the delivery home fragment, chosen by
 * modelsByModelId. Id 0 applies home cart data, 1 toggles the top list, and any other id opens the
 * option selection sheet. The value arrives as Any? and each branch casts it, so an instance must
 * observe only a source of the matching type.
 */
package delivery.home

import android.view.View
import androidx.lifecycle.Observer
import app.session.AppSession
import flags.AppFlags
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import delivery.DeliveryCartHolder

internal class HomeCartLiveDataObserver(
    private val fragment: DeliveryHomeFragment,
    private val modelsByModelId: Int
) : Observer<Any?> {
    override fun onChanged(homeUI: Any?) {
        when (modelsByModelId) {
            0 -> {
                val homeCartModel = homeUI as DeliveryHomeScreenCartModel?
                if (!AppFlags.keepDialog) {
                    fragment.progressDialog.cancel()
                }
                // A null model or null data changes nothing beyond the dialog.
                if (homeCartModel?.data != null) {
                    DeliveryCartHolder.updateHomeCartModel(homeCartModel)

                    // The cast assumes the fragment is hosted by LandingActivity. The badge and
                    // the cart bar get the same total_item_count.
                    val activity = fragment.activity as LandingActivity
                    activity.setCartBadgeCount(homeCartModel.data.total_item_count)
                    fragment.updateCartBar(homeCartModel.data.total_item_count)

                    // Running orders are shown only when a branch is selected.
                    if (AppSession.instance.selectedBranch != null) {
                        fragment.showRunningOrders(homeCartModel.data.lst_running_orders)
                    }
                }
            }
            1 -> {
                // A false value is ignored. True flips topList and frameContainer together:
                // VISIBLE becomes GONE and GONE becomes VISIBLE. An INVISIBLE topList is left
                // unchanged.
                val optionSelect = homeUI as Boolean
                if (optionSelect) {
                    val binding1 = fragment.binding
                    val topList = binding1.topList
                    val homeFragmentView = topList
                    if (homeFragmentView.visibility == View.VISIBLE) {
                        val binding = fragment.binding
                        binding.topList.visibility = View.GONE
                        binding.frameContainer.visibility = View.GONE
                    } else if (fragment.binding.topList.visibility == View.GONE) {
                        fragment.binding.topList.visibility = View.VISIBLE
                        fragment.binding.frameContainer.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                val optionSelectedDelivery = homeUI as Boolean
                if (optionSelectedDelivery) {
                    // The fragment is set as the sheet's cartListener before the sheet is shown.
                    // If the fragment has no activity, the sheet is never shown.
                    val optionSelect: OptionSelectionSheet =
                        OptionSelectionSheet().also { it.cartListener = fragment }
                    fragment.activity?.supportFragmentManager?.let {
                        optionSelect.show(
                            it,
                            optionSelect.tag
                        )
                    }
                }
            }
        }
    }
}
