/*
 * Applies part of the customer's Smiles balance as a payment on the delivery cart. It builds a
 * voucher-update request with the SMILES tender key and stores the returned cart in the view
 * model. It then records the amount as an applied "Partial Smiles" coupon and reloads the loyalty
 * points.
 */
package delivery.cart

import app.network.LoyaltyNetwork
import app.session.AppSession
import com.telsanor.barbeque.model.AppliedCoupon
import com.telsanor.barbeque.model.DeliveryUpdateVoucherRequestBody
import delivery.network.DeliveryAddToCartNetwork
import observers.UserSession

suspend fun applyPartialSmilesCoroutine(amount: Int, viewModel: DeliveryCartViewModel) {
    // Left nullable here, with no empty-string fallback as in the sibling coroutines.
    val branchId = AppSession.instance.branch?.branch_id
    val profile = UserSession.profileStore.getProfile()
    val mobile =  profile?.mobile_number.toString()
    val request = DeliveryUpdateVoucherRequestBody(
        amount = amount,
        barcode = "",
        promocode = "",
        branch_id = branchId,
        customer_id = mobile,
        payment_id = "",
        tender_key = "SMILES",
        brand_id = viewModel.cartResponse?.data?.brand_id ?: ""
    )

    // Call voucher update API using DeliveryAddToCartNetwork
    viewModel.cartLiveData.value =
        DeliveryAddToCartNetwork.updateVoucherCouponPayment(request)

    // Apply to local UI state
    viewModel.appliedCouponLiveData.value = AppliedCoupon(
        couponCode = "",
        priceDiscount = amount.toString(),
        couponType = "Partial Smiles"
    )
    // Runs last, only after the voucher update has returned.
    viewModel.loyaltyPointsLiveData.value = LoyaltyNetwork.getLoyaltyPoints(viewModel)
}
