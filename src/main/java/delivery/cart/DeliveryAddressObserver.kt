/*
 * Handles two kinds of cart-fragment LiveData by mode. In mode 0, a true value empties the cart
 * lists, badge and stored cart id, then switches to the payment layout. Any other mode loads
 * delivery addresses into the address adapter.
 */
package delivery.cart

import android.view.View
import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.DeliveryGetAddressResponse
import delivery.DeliveryCartHolder
import java.util.Collections

// mode selects which LiveData of the cart fragment this observer handles
class DeliveryAddressObserver(val fragment: DeliveryCartFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(data: Any?){
        when(mode){
            0 ->
            {
                if (data as Boolean) {
                    fragment.viewModel.cartItemAdapter.setDataSet(Collections.emptyList())
                    fragment.viewModel.voucherAdapter.submitList(Collections.emptyList<Any?>())
                    (fragment.activity as LandingActivity).setCartBadgeCount(0)
                    // DeliveryCartHolder is reached statically, so this reset of the cart id is
                    // seen by any code reading it.
                    DeliveryCartHolder.cartId=""
                    // Afterwards only the payment layout is visible; content and summary are
                    // hidden.
                    fragment.binding.contentLayout.visibility=View.GONE
                    fragment.binding.paymentLayout.visibility=View.VISIBLE
                    fragment.binding.summaryLayout.visibility=View.GONE
                }
            }else ->
            {
                // The cast admits null, so a missing response or one with null data leaves the
                // address list unchanged.
                data as DeliveryGetAddressResponse?

                if (data?.data != null) {
                    fragment.viewModel.addressAdapter.setDataSet(data.data.address)
                }
            }

        }
    }
}
