/*
 * Fetches the available voucher list through the given API and stores the response in the caller's
 * shared reference.
 */
package app.network

import com.telsanor.barbeque.model.CouponsVoucherAvailableModel
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

internal suspend fun activeVoucherCoroutine(
    voucherResult: Ref.ObjectRef<Response<CouponsVoucherAvailableModel>?>,
    voucherApi: AvailableCouponVoucherAPI?
) {
    // A null API stores null in the reference rather than leaving it unchanged.
    voucherResult.element = voucherApi?.getVoucherAvailableList()
}
