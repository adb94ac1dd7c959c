/*
 * Forwards a voucher cart update to the given API and returns its Retrofit response, or null when
 * no API is supplied.
 */
package app.network

import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.VoucherCartUpdateRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartAPIInterface
import retrofit2.Response

suspend fun updateVoucherCartItem(
    api: VoucherCartAPIInterface?,
    body: VoucherCartUpdateRequestBody
): Response<AddCartResponseModel>? {
    return api?.updateVoucherCart(body)
}
