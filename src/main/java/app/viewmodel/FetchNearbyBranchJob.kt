/*
 * Fetches branches and brands near the given location into locationData; if locationData is null,
 * the request is skipped.
 */
package app.viewmodel

import app.network.LocationNetwork
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody

suspend fun NearbyBranchViewModel.fetchNearbyBranchJob(userLocation: NearbyBranchPostRequestBody)
{
    locationData?.setValue(
        LocationNetwork.getLocationWithBrands(userLocation)
    )
}
