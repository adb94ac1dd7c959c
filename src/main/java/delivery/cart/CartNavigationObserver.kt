/*
 * Reacts to Boolean LiveData from the cart fragment by mode: a take-away reminder toast, starting
 * payment, or opening the address screen.
 */
package delivery.cart

import android.widget.Toast
import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.home.LandingActivity

// mode selects which LiveData of the cart fragment this observer handles
class CartNavigationObserver(val fragment: DeliveryCartFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(data: Any?){
        // Every branch casts data to Boolean, so a null or non-Boolean value throws instead of
        // being ignored.
        when(mode){
           0 ->
            {
                if (data as Boolean)
                    Toast.makeText(fragment.requireContext(), "Select Take Away date time to continue", Toast.LENGTH_LONG).show()
            }
           1 ->
           {
               if (data as Boolean)
               {
                   fragment.launchPayment()
               }
            } else ->
            {
                // Both outcomes open the address fragment with the view model's last coupon key,
                // so any Boolean leads there.
                if (data as Boolean) {
                    (fragment.activity as LandingActivity).openAddressFragment(fragment.viewModel.lastCouponKey)
                } else (fragment.activity as LandingActivity).openAddressFragment(fragment.viewModel.lastCouponKey)
            }
        }
    }
}
