/*
 * Calls the cart-emptying endpoint for the given cart id and stores the Retrofit response in
 * resultRef, or null when no API is given; exceptions from the call reach the caller.
 */
package app.network

import com.telsanor.barbeque.model.HappinessCardDeleteResponse
import com.telsanor.barbeque.sharedcode.Interfaces.VoucherCartAPIInterface
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun deleteHappinessCard(
    resultRef: Ref.ObjectRef<Response<HappinessCardDeleteResponse>?>,
    api: VoucherCartAPIInterface?,
    cartId: Int?
) {
    if (api != null) {
        // The cart id is passed in the URL path.
        resultRef.element = api.deleteHappinessCard("https://api.restaurant.example/api/v1/empty-cart/$cartId")
    } else {
        resultRef.element = null
    }
}
