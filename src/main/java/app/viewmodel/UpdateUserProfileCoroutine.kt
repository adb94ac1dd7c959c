/*
 * Sends the given profile update through ProfileNetwork and stores the returned response in the
 * view model's updateUserResponse.
 */
package app.viewmodel

import app.network.ProfileNetwork
import com.telsanor.barbeque.model.UpdateUserProfile

class UpdateUserProfileCoroutine(private val viewModel: ProfileViewModel, private val profile: UpdateUserProfile) {
    suspend operator fun invoke() {
        viewModel.updateUserResponse.value = ProfileNetwork.updateUserProfile(profile, viewModel)
    }
}
