/*
 * Calls verifyVoucherAvailable with the request body and writes the Retrofit response into the
 * caller's reference, or null when api is null, for the caller to read afterwards.
 */
package app.network

import com.telsanor.barbeque.model.VerifyCouponVoucherRequestBody
import com.telsanor.barbeque.model.VerifyVoucherModel
import com.telsanor.barbeque.sharedcode.Interfaces.AvailableCouponVoucherAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun verifyVoucher(response:Ref.ObjectRef<Response<VerifyVoucherModel>?>,
                          api: AvailableCouponVoucherAPI?, body: VerifyCouponVoucherRequestBody){
    response.element = api?.verifyVoucherAvailable(body)
}
