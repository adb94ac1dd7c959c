/*
 * Fetches referral terms and conditions for the view model and stores them in termsAndConditions.
 */
package app.viewmodel

import app.network.LoyaltyNetwork

class GetTermsAndConditionsJob(var viewModel: LoyaltyViewModel) {
    suspend fun run() {
        viewModel.termsAndConditions.setValue(LoyaltyNetwork.getReferralTermsAndConditions(viewModel))
    }
}
