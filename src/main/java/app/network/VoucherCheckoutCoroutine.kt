/*
 * Sends the voucher checkout body through the cart API and writes the Retrofit response into the
 * caller's reference, writing null when api is null.
 */
package app.network

import com.telsanor.barbeque.model.VoucherCheckoutRequestBody
import com.telsanor.barbeque.model.VoucherCheckoutResponseModel
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartAPIInterface
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun checkoutVoucher(voucherResponse:Ref.ObjectRef<Response<VoucherCheckoutResponseModel>?>, api: VoucherCartAPIInterface?, checkoutBody: VoucherCheckoutRequestBody){
    voucherResponse.element = api?.checkoutVoucher(checkoutBody)
}
