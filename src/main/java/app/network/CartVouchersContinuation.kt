/*
 * Fetches the cart's vouchers and writes the response into a shared reference holder that the
 * caller reads after this suspend body returns.
 */
package app.network

import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartAPIInterface
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Coroutine body of VoucherCartAPI.getVouchersFromCart that stores the cart's voucher response.
 */
internal class CartVouchersContinuation(
    private val resultHolder: Ref.ObjectRef<Response<AddCartResponseModel>?>,
    private val api: VoucherCartAPIInterface?,
) {
    suspend fun invokeSuspend() {
        // A null API leaves null in the holder.
        resultHolder.element = api?.getVouchersFromCart()
    }
}
