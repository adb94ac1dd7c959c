/*
 * Fetches the promotion details for the stored id and puts the raw response into the shared
 * holder, so the caller reads resultHolder.element after fetch returns; a null api stores null.
 */
package app.network

import com.telsanor.barbeque.model.PromotionDetails
import com.telsanor.barbeque.sharedcode.Interfaces.PromotionDetailAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

class PromotionDetailFetcher (
    private val resultHolder: Ref.ObjectRef<Response<PromotionDetails?>?>,
    private val api: PromotionDetailAPI?,
    private val promotionId: Int
) {
    suspend fun fetch() {
       resultHolder.element = api?.getPromotionData(promotionId)
    }
}
