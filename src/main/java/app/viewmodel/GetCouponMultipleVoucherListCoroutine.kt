package app.viewmodel

import app.network.Booking2

/**
 * The available coupons are fetched only when the coupons holder is present.
 */
suspend fun getCouponMultipleVoucherList(vm: VoucherAvailableViewModel) {
  vm.getCouponsLiveData()?.postValue(Booking2.getAvailableCoupons(vm))
}
