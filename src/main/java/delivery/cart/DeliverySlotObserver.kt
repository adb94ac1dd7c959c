/*
 * Reacts to Boolean LiveData from the cart fragment by mode. It shows a reminder toast when no
 * delivery slot is picked, or a number-change bottom sheet styled with the brand colours.
 * Otherwise it logs an analytics event and then opens the address screen.
 */
package delivery.cart

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.main.MainApplication

// mode selects which LiveData of the cart fragment this observer handles
class DeliverySlotObserver(val fragment: DeliveryCartFragment, val mode: Int) : Observer<Any?> {
    override fun onChanged(data: Any?){
        when(mode){
             0 ->
            {
                if (data as Boolean) {
                    Toast.makeText(fragment.requireContext(), "Select Delivery slot to continue", Toast.LENGTH_LONG).show()
                }
           }
            1 ->
            {
                if (data as Boolean) {
                    val bottomSheet = ChangeNumberBottomSheet()
                    val bundle = Bundle()
                    // The !! requires cartResponse to be loaded. The code is split on the first
                    // '|', e.g. "A|B" gives color "A" and textcolor "B"; with no '|', both keys
                    // get the whole string.
                    val brandColorCode = fragment.viewModel.cartResponse!!.data.brand_color_code
                    bundle.putString("color", brandColorCode.substringBefore('|'))
                    bundle.putString("textcolor", brandColorCode.substringAfter('|'))
                    bottomSheet.arguments =bundle
                    // The fragment receives the sheet's callbacks as its changeNumberListener.
                    bottomSheet.changeNumberListener =fragment
                    bottomSheet.show(fragment.requireActivity().supportFragmentManager, bottomSheet.tag)
                }
            }
            else ->
            {
                if (data as Boolean) {
                    // The event is logged under the c03 name; its bundle maps the event code to
                    // the name and repeats the name under "value".
                    val eventCode = fragment.getString(R.string.event_code_c03)
                    val eventName = fragment.getString(R.string.event_name_c03)
                    MainApplication.setEvent(fragment.getString(R.string.event_name_c03), Bundle().apply {
                        putString(eventCode, eventName)
                        putString("value", eventName)
                    })
                    // Whether or not a delivery address exists, the same call runs, so the address
                    // fragment opens after the event either way.
                    if ( fragment.viewModel.cartResponse?.data?.delivery_address.isNullOrEmpty() ) {
                        (fragment.activity as LandingActivity).openAddressFragment(fragment.viewModel.lastCouponKey)
                    } else
                        (fragment.activity as LandingActivity).openAddressFragment(fragment.viewModel.lastCouponKey)
                }
            }
        }
    }
}
