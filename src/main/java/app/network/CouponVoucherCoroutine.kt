/*
 * Loads voucher history terms through the API into the caller's shared reference.
 */
package app.network

import com.telsanor.barbeque.model.CouponVoucherModel
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherHistoryAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun couponVoucherCoroutine(
    voucherResult: Ref.ObjectRef<Response<CouponVoucherModel>?>,
    voucherApi: VoucherHistoryAPI?
) {
    // Both integer arguments are fixed, so every call sends the same two values.
    voucherResult.element = voucherApi?.vouchersListTermsAndCondition(
        0, 5
    )
}
