/*
 * Loads branches with brands into locationData; if that holder is null, Kotlin skips the request
 * entirely.
 */
package app.viewmodel

import app.network.LocationNetwork
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody

suspend fun BrandsBasedOnBranchCoroutine(viewModel: LandingViewModel,post: NearbyBranchPostRequestBody){
    viewModel.locationData?.value = LocationNetwork.getLocationWithBrands(post)
}
