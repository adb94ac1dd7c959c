/*
 * Handles two landing-screen streams chosen by mode. Mode 0 takes the delivery home cart,
 * refreshes reservation data and shows or hides the running orders list. Any other mode saves a
 * non-null profile to the session, reloads landing data, sets the branch name, starts cart and
 * voucher loading and refreshes the header. On a null profile it shows the guest header and resets
 * the points text instead.
 */
package app.adapters

import androidx.lifecycle.viewModelScope
import app.viewmodel.DeliveryHomeCartCoroutine
import kotlinx.coroutines.launch
import android.view.View
import androidx.lifecycle.Observer
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.model.DeliveryHomeScreenCartModel
import com.telsanor.barbeque.model.UserProfile

// Mode 0 observes the delivery home screen cart, any other mode the user profile
class LandingUserObserver(val fragment: LandingFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                (value as DeliveryHomeScreenCartModel?)?.let { model ->
                    model.data?.let { data ->
                        (fragment.activity as LandingActivity).refreshReservationData()
                        // With running orders, the first one's order_id becomes the current order,
                        // so orders 501 and 502 set 501. An empty list hides the container, and a
                        // null model or null data changes nothing.
                        if (data.lst_running_orders.isNotEmpty()) {
                            fragment.binding.runningOrdersContainer.visibility = View.VISIBLE
                            fragment.viewModel.currentOrderId = data.lst_running_orders[0].order_id
                            // The view model's couponHandler is reused as the adapter, and its
                            // orders are replaced before it redraws.
                            fragment.binding.runningOrdersList.adapter =
                                fragment.viewModel.couponHandler
                            fragment.viewModel.couponHandler.orders = data.lst_running_orders
                            fragment.viewModel.couponHandler.notifyDataSetChanged()
                        } else {
                            fragment.binding.runningOrdersContainer.visibility = View.GONE
                        }
                    }
                }
            }

            else -> {
                val profile = value as UserProfile?
                if (profile != null) {
                    // The profile is saved first, so the branch name below is read back from the
                    // session copy rather than from profile.
                    fragment.userSession?.saveUserProfile(profile)
                    fragment.viewModel.loadLandingData()
                    fragment.binding.branchNameText.text =
                        fragment.userSession?.getProfile()?.last_visited_branch_name
                            ?: "Select Location"

                    fragment.viewModel.viewModelScope.launch { DeliveryHomeCartCoroutine(fragment.viewModel) }

                    // No branch visited yet (null or blank) loads vouchers with no branch.
                    if (profile.last_visited_branch.isNullOrBlank()) {
                        fragment.viewModel.getVouchersAndCoupons(null)
                    } else {
                        // A branch such as "42" is parsed to 42 by toString().toInt(), which
                        // throws NumberFormatException on text that is not a number.
                        fragment.viewModel.getVouchersAndCoupons(profile.last_visited_branch.toString().toInt())
                    }

                    fragment.updateProfileHeader()
                } else {
                    // No profile: show the guest name
                    val headerTextView = fragment.headerText
                    // With no header view the guest text is skipped, but the points text is still
                    // reset.
                    if (headerTextView != null) {
                        val userName = fragment.getString(R.string.home_screen_user_name)
                        val headerText =
                            String.format(userName, fragment.getString(R.string.guest_user_name))
                        headerTextView.text = headerText
                    }

                    fragment.points?.text = fragment.getString(R.string.count)
                }
            }
        }

    }
}
