package app.network

import com.telsanor.barbeque.model.LoyaltyPointsModel
import com.telsanor.barbeque.sharedcode.Interfaces.LoyaltyInterface
import kotlin.jvm.internal.Ref
import retrofit2.Response

// Stores the response (or null without an api) in the caller's holder.
suspend fun getLoyaltyPoints(
apiResponse: Ref.ObjectRef<Response<LoyaltyPointsModel>?>,
api: LoyaltyInterface?,
) {
    // Fixed request: offset or page 0, 20 items, sorted by id descending.
    apiResponse.element= api?.getLoyalty(0, 20, "id,DESC")
}
