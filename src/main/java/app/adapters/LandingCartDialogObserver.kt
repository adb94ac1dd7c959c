/*
 * Reacts to a cart response by storing it in the shared holder, passing it to the fragment's
 * voucher adapter, stopping the fragment's progress bar and opening a new cart bottom sheet over
 * the host activity. The type given at construction decides how the sheet is wired. Type 0 makes
 * the fragment its payment, top-bar and dismiss listener. Any other type makes a LandingActivity
 * host the cart icon listener and the fragment the dismiss listener and voucher loader. A value
 * that is not an AddCartResponseModel only stops the progress bar, and for type 0 it also clears
 * the shared holder.
 */
package app.adapters

import androidx.datastore.preferences.protobuf.k1_2
import androidx.lifecycle.Observer
import cart.MyCartBottomSheet
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.activity.home.LandingFragment
import com.telsanor.barbeque.model.AddCartResponseModel

class LandingCartDialogObserver(
    private val fragment: LandingFragment,
    private val type: Int,
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                // Null, or a value of any other type, makes the safe cast yield null and takes the
                // else branch.
                val cartResponse = it as? AddCartResponseModel
                if (cartResponse != null) {
                    // Shared holder for the latest cart response
                    k1_2.latestCartResponse = cartResponse
                    fragment.voucherAdapter?.cartResponse = cartResponse
                    fragment.mProgressBar.cancel()

                    val cartSheet = MyCartBottomSheet()
                    cartSheet.paymentListener = fragment
                    cartSheet.topBarListener = fragment
                    cartSheet.dismissListener = fragment

                    // If the fragment is no longer attached to an activity, this returns after the
                    // response is stored and the progress bar stopped, so no sheet is shown.
                    val activity = fragment.activity ?: return
                    cartSheet.show(activity.supportFragmentManager, cartSheet.tag)
                } else {
                    k1_2.latestCartResponse = null
                    fragment.mProgressBar.cancel()
                }
            }
            else -> {
                val cartResponse = it as? AddCartResponseModel
                if (cartResponse != null) {
                    k1_2.latestCartResponse = cartResponse
                    fragment.voucherAdapter?.cartResponse = cartResponse
                    fragment.mProgressBar.cancel()

                    val cartSheet = MyCartBottomSheet()
                    // The cart icon listener is set only when the host is a LandingActivity;
                    // otherwise the sheet has none.
                    if (fragment.activity is LandingActivity) {
                        cartSheet.cartIconListener = (fragment.activity as LandingActivity)
                    }
                    cartSheet.dismissListener = fragment
                    cartSheet.voucherLoader = fragment

                    val activity = fragment.activity ?: return
                    cartSheet.show(activity.supportFragmentManager, cartSheet.tag)
                } else {
                    // Unlike type 0, this branch leaves the shared holder with its previous
                    // response.
                    fragment.mProgressBar.cancel()
                }
            }
        }
    }
}
