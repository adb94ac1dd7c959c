/*
 * Observes values for the landing fragment, with the behavior fixed by the type chosen at
 * construction. Type 0 treats the value as a cart response: it stores it, hands it to the voucher
 * adapter, stops the progress bar and hides the top bar's cart when there are no order items. Any
 * other type ignores the value, marks a pending date selection and opens the location fragment.
 */
package app.adapters

import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.model.AddCartResponseModel

class LandingFragmentObserver(
    private val fragment: LandingFragment,
    private val type: Int,
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val cartResponse = it as? AddCartResponseModel
                if (cartResponse != null) {
                    // Shared holder for the latest cart response
                    k1_2.latestCartResponse = cartResponse
                    fragment.voucherAdapter?.cartResponse = cartResponse
                    fragment.mProgressBar.cancel()
                    // A null item list and an empty one both count as empty, but the cart is
                    // hidden only when the host is a LandingActivity.
                    if (cartResponse.orderItems.isNullOrEmpty() && fragment.activity is LandingActivity) {
                        (fragment.activity as LandingActivity).getTopBarFragment().hideTopBarCart()
                    }
                } else {
                    fragment.mProgressBar.cancel()
                }
            }
            else -> {
                // The flag is set before the location fragment opens. The unchecked cast on the
                // next line requires the fragment to be attached to a LandingActivity.
                fragment.pendingDateSelection = true
                (fragment.activity as LandingActivity).showLocationFragment()
            }
        }
    }
}
