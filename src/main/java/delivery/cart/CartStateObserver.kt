/*
 * Turns one Boolean flag into an action on its DeliveryCartFragment owner, with kind chosen at
 * construction: 0 toggles the tip layout, 1 switches between delivery and takeaway mode, 2 and any
 * number other than 0 to 3 open the takeaway date-time sheet, and 3 opens the partial-smiles
 * bottom sheet. For kind 2, 3 and the rest a false value does nothing. The sheets read brand
 * colours and delivery dates from the view model's last cart response, so that response and its
 * colour code must already be loaded.
 */
package delivery.cart

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import flags.AppFlags
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity

/**
 * Reacts to the boolean state flags of [DeliveryCartFragment]; [kind] selects which flag is observed.
 */
internal class CartStateObserver(private val owner: DeliveryCartFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> if (value) {
                owner.binding.tipLayout.visibility = View.VISIBLE
            } else {
                owner.binding.tipLayout.visibility = View.GONE
            }
            1 -> if (value) {
                // Both branches show the progress dialog and call refreshCart, differing only in
                // the events logged, the value passed to AppFlags.setPendingFlag and the view
                // updates; delivery mode also re-reads the delivery address after asking for the
                // refresh.
                firebaseLogEvent(owner, R.string.event_code_c07, R.string.event_name_c07)
                AppFlags.setPendingFlag(true)
                owner.updateScheduleView()
                owner.progressDialog?.show()
                owner.viewModel.refreshCart()
                owner.updateDeliveryAddress()
            } else {
                firebaseLogEvent(owner, R.string.event_code_c08, R.string.event_name_c08)
                AppFlags.setPendingFlag(false)
                owner.showTakeawayMode()
                owner.progressDialog?.show()
                owner.viewModel.refreshCart()
                owner.updateTakeawayView(true)
            }
            2 -> if (value) {
                // brand_color_code holds the background and text colour separated by '|'
                val brandColors = owner.viewModel.cartResponse!!.data!!.brand_color_code!!
                val landing = owner.activity as LandingActivity
                val lstDeliveryDates = owner.viewModel.cartResponse?.data?.lst_delivery_dates
                landing.showTakeAwayDateTimeSheet(lstDeliveryDates, owner,
                    brandColors.substringBefore('|'),
                    brandColors.substringAfter('|'), false, "")
            }
            3 -> if (value) {
                // The sheet gets its colours through the arguments bundle under color and
                // textcolor, and the fragment itself is set as its partialSmilesListener.
                val fPartialSmilesBottomSheet = PartialSmilesBottomSheet()
                val bundle = Bundle()
                val brandColors = owner.viewModel.cartResponse!!.data!!.brand_color_code!!
                bundle.putString("color", brandColors.substringBefore('|'))
                bundle.putString("textcolor", brandColors.substringAfter('|'))
                fPartialSmilesBottomSheet.arguments = bundle
                fPartialSmilesBottomSheet.partialSmilesListener = owner
                fPartialSmilesBottomSheet.show(
                    owner.requireActivity().supportFragmentManager,
                    fPartialSmilesBottomSheet.tag
                )
            }
            else ->
                if (value) {
                    // Opens the same sheet as kind 2 with the same false and empty-string
                    // arguments, but this path logs event c08a first.
                    firebaseLogEvent(owner, R.string.event_code_c08a, R.string.event_name_c08a)
                    val brandColors = owner.viewModel.cartResponse!!.data!!.brand_color_code!!
                    val landing = owner.activity as LandingActivity
                    val lstDeliveryDates = owner.viewModel.cartResponse?.data?.lst_delivery_dates
                    landing.showTakeAwayDateTimeSheet(lstDeliveryDates, owner,
                        brandColors.substringBefore('|'),
                        brandColors.substringAfter('|'), false, "")
                }
        }
    }
}
