/*
 * Calls addVoucher on the given API with the request body and writes its Response into
 * resultRef.element for the caller to read afterwards; a null API writes null.
 */
package app.network

import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.VoucherCartAddRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartAPIInterface
import kotlin.jvm.internal.Ref
import retrofit2.Response

// Cart-related
suspend fun addVouchersToCartCoroutine(
    resultRef: Ref.ObjectRef<Response<AddCartResponseModel>?>,
    voucherApi: VoucherCartAPIInterface?,
    requestBody: VoucherCartAddRequestBody
) {
    resultRef.element = voucherApi?.addVoucher(requestBody)
}
