/*
 * Fetches available coupons and posts them into couponsLiveData; the class wraps this as a suspend
 * block, ignoring scope and completion.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.network.BookingNetwork

suspend fun getCouponMultipleVoucherList(vm: CouponVoucherViewModel) {
  // A null couponsLiveData skips the getAvailableCoupons call entirely.
  vm.couponsLiveData?.setValue(BookingNetwork.getAvailableCoupons(vm))
}

/** getCouponMultipleVoucherList as a launch block, built by CouponVoucherViewModel. */
class GetCouponMultipleVoucherListCoroutine(
    private val vm: CouponVoucherViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getCouponMultipleVoucherList(vm)
}
