@file:JvmName("CouponCalls")

package app.booking.ui

import app.network.BookingNetwork
import app.viewmodel.CouponViewModel
import com.telsanor.barbeque.R
import com.telsanor.barbeque.main.MainApplication
import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClients
import retrofit2.Response
import java.net.HttpURLConnection

// The coupon sheet's calls (VoucherCouponBottomSheet): each result lands in the view model's LiveData.

private fun CouponViewModel.couponApi(): AvailableCouponVoucherAPI? =
    ApiClients.getAuthRetrofit()?.create(AvailableCouponVoucherAPI::class.java)

/** Runs one coupon-list call off the main thread; its body lands in coupons, a 401/403 reports the session ended. */
private fun CouponViewModel.loadCoupons(call: suspend AvailableCouponVoucherAPI.() -> Response<CouponsVoucherAvailableModel>) {
    scope.launch {
        val response = try {
            withContext(Dispatchers.IO) { couponApi()?.call() }
        } catch (e: Exception) {
            networkError(e.message)
            null
        }
        if (response?.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response?.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            unauthorisedError(MainApplication.getAppContext().getString(R.string.unauthorized401))
        }
        coupons.value = response?.body()
    }
}

/** Coupons that can be used when buying vouchers (GET vouchers, PURCHASE, GC) into coupons. */
fun CouponViewModel.getCartCouponAvailableList() = loadCoupons { getCartCouponAvailableList() }

/** Coupons for the booking being made (GET vouchers, BOOKING, GC, with its packs, amount, branch, date and slot) into coupons. */
fun CouponViewModel.getCouponAvailableList(request: VerifyCouponVoucherRequestBody?) = loadCoupons {
    getCouponAvailableList("BOOKING", "GC", request?.packs, request?.amount, request?.branch_id,
        request?.reservation_date, request?.slot ?: 0, request?.currency)
}

/** Verifies the chosen coupon for the voucher cart (verifyCouponBody) into verifyResponse. */
fun CouponViewModel.getVerifiedCouponStatus() {
    val body = verifyCouponBody ?: return
    scope.launch { verifyResponse.value = BookingNetwork.verifyCoupon(body, this@getVerifiedCouponStatus) }
}

/**
 * Verifies the chosen coupon for the booking (verifyVoucherBody); the HTTP status goes to couponCount
 * (0 when no reply came, which the sheet treats as not verified).
 */
fun CouponViewModel.getVerifiedVoucherStatus() {
    val body = verifyVoucherBody ?: return
    scope.launch { couponCount.value = BookingNetwork.getCouponVoucherStatusCode(body, this@getVerifiedVoucherStatus) ?: 0 }
}

/** Applies a typed coupon code (applyCouponBody) into verifyResponse. */
fun CouponViewModel.applyCouponViaCode() {
    val body = applyCouponBody ?: return
    scope.launch { verifyResponse.value = BookingNetwork.applyCouponViaCode(body, this@applyCouponViaCode, this@applyCouponViaCode) }
}

/** Verifies the picked happiness card for the booking (verifyRequest); the HTTP status goes to countLiveData (0 when no reply came). */
fun app.viewmodel.CouponVoucherViewModel.verifyCoupon() {
    val body = verifyRequest ?: return
    scope.launch { countLiveData.value = BookingNetwork.getCouponVoucherStatusCode(body, this@verifyCoupon) ?: 0 }
}
