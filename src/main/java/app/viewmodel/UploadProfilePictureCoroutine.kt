/*
 * Uploads the profile picture with the view model's authToken and stores the reply in
 * uploadPictureResponse.
 */
package app.viewmodel

import app.network.ProfileNetwork

class UploadProfilePictureCoroutine(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke() {
        viewModel.uploadPictureResponse.value = ProfileNetwork.uploadProfilePicture(viewModel.authToken)
    }
}
