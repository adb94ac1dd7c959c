/*
 * Fetches voucher coupons for voucherRequestBody and hands the result to voucherModel through
 * postValue.
 */
package delivery.cart

import delivery.network.DeliveryAddToCartNetwork

suspend fun VoucherCouponsListContinuation(vm: DeliveryCouponViewModel) {
        vm.voucherModel.postValue(DeliveryAddToCartNetwork.getVoucherCoupons(vm.voucherRequestBody))
}
