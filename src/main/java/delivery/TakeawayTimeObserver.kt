/*
 * Opens the takeaway date and time sheet when a takeaway time response arrives for an
 * OrderStatusFragment inside a LandingActivity. Null responses are ignored.
 */
package delivery

import androidx.lifecycle.Observer
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.DeliveryGetTakeawayTimeResponse

//region OBSERVERS
class TakeawayTimeObserver(
    val fragment: OrderStatusFragment,
    val orderId: String
) : Observer<DeliveryGetTakeawayTimeResponse?> {
    override fun onChanged(takeawayTimeResponse: DeliveryGetTakeawayTimeResponse?) {
        takeawayTimeResponse?.let {
            if (fragment.activity is LandingActivity) {
                val model: DeliveryGetTakeawayTimeResponse =
                    takeawayTimeResponse
                // The order status must already be loaded in the view model, because the !! throws
                // otherwise.
                val orderInfo = fragment.viewModel.orderStatus!!
                val colorCode: String = orderInfo.data.brand_color_code
                // A value such as "A|B" gives primary "A" and secondary "B". If there is no '|',
                // both colors get the whole string.
                val primaryColor: String =
                    colorCode.substringBefore('|')
                val secondaryColor: String =
                    colorCode.substringAfter('|')
                (fragment.activity as LandingActivity).showTakeAwayDateTimeSheet(
                    model.data, fragment,
                    primaryColor, secondaryColor, true, this.orderId
                )
            }
        }
    }
}
//endregion
