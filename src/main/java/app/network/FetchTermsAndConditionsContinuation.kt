/*
 * Fetches the referral terms and conditions and stores the response in the box the caller passes;
 * request exceptions propagate to the caller.
 */
package app.network

import com.telsanor.barbeque.model.ReferralTermsAndConditions
import com.telsanor.barbeque.sharedcode.Interfaces.LoyaltyInterface
import retrofit2.Response
import kotlin.jvm.internal.Ref

private suspend fun fetchTermsAndConditions(termsAndCOnditions: Ref.ObjectRef<Response<List<ReferralTermsAndConditions>>>, loyaltyApi: LoyaltyInterface?) {
    termsAndCOnditions.element = loyaltyApi?.getReferralTermsAndConditions()
}
