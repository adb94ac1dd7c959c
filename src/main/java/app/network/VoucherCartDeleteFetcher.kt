/*
 * Deletes a voucher cart item by building the path "cart/{cartId}/{itemId}" and putting the raw
 * response into the caller's holder; a null api stores null.
 */
package app.network

import com.telsanor.barbeque.model.AddCartResponseModel
import com.telsanor.barbeque.model.VoucherCartDeleteRequestBody
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartAPIInterface
import kotlin.jvm.internal.Ref
import retrofit2.Response

class VoucherCartDeleteFetcher(
    private val resultHolder: Ref.ObjectRef<Response<AddCartResponseModel>?>,
    private val api: VoucherCartAPIInterface?,
    private val cartId: Int?,
    private val itemId: Int?,
    private val body: VoucherCartDeleteRequestBody
) {
    suspend fun delete() {
        // Null ids are written as the text "null"; for example, cartId 5 and itemId null give
        // "cart/5/null".
        resultHolder.element = api?.deleteVoucherCart("cart/" + cartId.toString() + "/" + itemId, body)
    }
}
