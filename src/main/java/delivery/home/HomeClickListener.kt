/*
 * Handles a click on the delivery home fragment according to mostSelling. Value 0 opens the bulk
 * enquiry screen in the landing container; any other value hands the click to
 * LandingActivity.handleCartClick.
 */
package delivery.home

import android.view.View
import app.adapters.BulkEnquiryFragment
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity

internal class HomeClickListener(
    private val homeFragment: DeliveryHomeFragment,
    private val mostSelling: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mostSelling) {
            0 -> {
                val activity = homeFragment.activity as LandingActivity
                // The top bar and bottom navigation are hidden before the swap. The transaction is
                // added to the back stack, so Back returns to the home fragment.
                activity.hideTopBarContainer()
                (homeFragment.activity as LandingActivity).hideBottomNavigation()
                homeFragment.activity?.supportFragmentManager?.beginTransaction()?.apply {
                    replace(R.id.landingFragmentContainer, BulkEnquiryFragment(), null)
                    addToBackStack(null)
                    commit()
                }
            }
            else -> {
                val activity = homeFragment.activity as LandingActivity
                activity.handleCartClick()
            }
        }
    }
}
