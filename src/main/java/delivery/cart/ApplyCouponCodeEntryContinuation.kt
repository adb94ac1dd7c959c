/*
 * Verifies the coupon over the network; when voucherResponse is null, the call is skipped
 * entirely.
 */
package delivery.cart

import app.network.BookingNetwork

suspend fun ApplyCouponCodeEntryContinuation(vm: DeliveryCouponViewModel) {
        vm.voucherResponse?.value =  BookingNetwork.verifyDeliveryVoucherCoupon(vm.verifyBody, vm)
}
