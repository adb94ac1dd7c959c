/*
 * A single Observer class serves three LiveData streams, and type picks which one. Each value is
 * cast to the type that its stream carries, and a wrong type throws ClassCastException.
 */
package delivery.home

import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.home.LandingActivity
import app.session.AppState
import app.dialog.showLoginBottomSheet
import com.telsanor.barbeque.model.Item

// type selects the handled value: 0 login prompt flag, 1 order id, otherwise the selected item
class FragmentObserver(private val fragment: DeliveryHomeFragment, private val type: Int) :
    Observer<Any> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // A null value also fails here, because it is cast to a non-null Boolean.
                val login = it as Boolean
                if (login) {
                    showLoginBottomSheet(fragment.requireContext(), fragment)
                }
            }
            1 -> {
                val orderId = it as String
                if (orderId.isNotEmpty()) {
                    // This cast assumes that the host activity is a LandingActivity.
                    val landingActivity = fragment.activity as LandingActivity
                    landingActivity.navigateToOrderStatusFragment(orderId = orderId)
                }
            }
            else -> {
                val item = it as Item?
                item?.let {
                    // The item is stored in AppState before the sheet opens, and the host fragment
                    // takes both listener roles.
                    AppState.selectedItem = item
                    val fragment = BoxItemsBottomSheetFragment()
                    fragment.itemAddedListener = this.fragment
                    fragment.cartItemsListener = this.fragment
                    // The sheet opens only while the fragment is attached to an activity.
                    this.fragment.activity?.supportFragmentManager?.let {
                        fragment.show(it, fragment.tag)
                    }
                }
            }
        }
    }
}
