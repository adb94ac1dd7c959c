/*
 * Fetches the user's profile details and stores them in userProfile.
 */
package app.viewmodel

import app.network.ProfileNetwork

suspend fun getUser(vm: LandingViewModel) {
  vm.userProfile.setValue(ProfileNetwork.getUserDetails())
}
