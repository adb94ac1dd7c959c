/*
 * Routes one observed value into the cart screen of its DeliveryCartFragment owner, where the
 * constructor's kind fixes how the untyped value is cast and handled: 0 a distance check, 1 an
 * address string, 2 a clear-cart result, 3 a header visibility flag, and any other number a
 * coupon-or-voucher flag. Each instance handles a single kind, so the owner needs one observer per
 * LiveData, and a value of another type fails the cast. It reads and drives the owner's binding,
 * progress dialog and view model directly.
 */
package delivery.cart

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.telsanor.barbeque.R
import com.telsanor.barbeque.activity.home.LandingActivity
import com.telsanor.barbeque.model.DeliveryCheckDistanceResponse
import com.telsanor.barbeque.model.DeliveryClearCartResponse
import delivery.DeliveryCartHolder
import kotlinx.coroutines.launch

/**
 * Reacts to the action results of [DeliveryCartFragment]'s view model; [kind] selects which
 * result is observed.
 */
internal class CartActionObserver(private val owner: DeliveryCartFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null response or one without data is treated like servicable being false, so
                // any such result shows the invalid-address dialog; the progress dialog is
                // cancelled first in every case.
                val distanceResponse = value as DeliveryCheckDistanceResponse?
                owner.progressDialog?.cancel()
                if (distanceResponse?.data != null) {
                    if (distanceResponse.data!!.servicable) {
                        owner.launchPayment()
                    } else {
                        owner.showInvalidAddressDialog()
                    }
                } else {
                    owner.showInvalidAddressDialog()
                }
            }
            1 -> {
                val address = value as String?
                owner.binding.totalText.text = address
                DeliveryCartHolder.addressText = address!!
            }
            2 -> {
                val clearCartResponse = value as DeliveryClearCartResponse?
                if (clearCartResponse != null && clearCartResponse.message_type.equals("success", ignoreCase = true)) {
                    firebaseLogEvent(owner, R.string.event_code_c05, R.string.event_name_c05)
                    val viewModel = owner.viewModel
                    // On success the progress dialog is left open while fetchCartCoroutine reloads
                    // the cart in viewModelScope; only the failure branch cancels it here.
                    viewModel.viewModelScope.launch { fetchCartCoroutine(viewModel) }
                } else {
                    owner.progressDialog?.cancel()
                    Toast.makeText(owner.requireContext(), "Failed to clear cart", Toast.LENGTH_LONG).show()
                }
            }
            3 -> if (value as Boolean) {
                owner.binding.headerLayout.visibility = View.VISIBLE
            } else {
                owner.binding.headerLayout.visibility = View.GONE
            }
            else -> {
                // open the coupon/voucher sheet
                val isCoupon = value as Boolean
                // With a colour code such as A|B the sheet gets A then B; a code without '|'
                // passes the whole string as both values.
                val brandColors = owner.viewModel.cartResponse!!.data!!.brand_color_code!!
                val landing = owner.activity as LandingActivity
                val orderId = owner.viewModel.cartResponse?.data?.order_id
                landing.showCouponVoucherSheet(isCoupon, owner.viewModel.orderSubType, orderId,
                    brandColors.substringBefore('|'),
                    brandColors.substringAfter('|'), owner,
                    owner.viewModel.cartResponse?.data?.brand_id ?: "",
                    owner.viewModel.cartResponse?.data?.brand_logo ?: "")
            }
        }
    }
}
