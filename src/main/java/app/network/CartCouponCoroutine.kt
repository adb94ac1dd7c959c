/*
 * Runs the cart coupon and voucher lookup on the IO dispatcher and returns the whole Retrofit
 * Response, or null when no API is given.
 */
package app.network

import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun getCartCouponAvailableList(availableCouponVoucherAPI: AvailableCouponVoucherAPI?): Response<CouponsVoucherAvailableModel>? {
    return withContext(Dispatchers.IO) {
        availableCouponVoucherAPI?.getCartCouponAvailableList()
    }
}
