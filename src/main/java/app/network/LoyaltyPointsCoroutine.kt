/*
 * Fetches loyalty points through the given API and puts the Retrofit response in the caller's
 * reference; a null api puts null there.
 */
package app.network

import com.telsanor.barbeque.model.GetLoyaltyPointsResponseModel
import com.telsanor.barbeque.sharedcode.Interfaces.LandingAPI
import kotlin.jvm.internal.Ref
import retrofit2.Response

suspend fun getLoyaltyPoints(loyaltyPointsResponse:Ref.ObjectRef<Response<GetLoyaltyPointsResponseModel>?>,
                             api: LandingAPI?
){
    loyaltyPointsResponse.element = api?.getLoyaltyPoints()
}
