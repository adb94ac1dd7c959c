/*
 * Fetches nearby-branch location data from the network and places the response in locationData,
 * using a coroutine on the main thread. setNearByBranchRequestBody must come before
 * fetchLocationData, because the fetch sends whatever body is stored, which is null if it was
 * never set.
 */
package com.telsanor.barbeque.viewmodel

import androidx.lifecycle.MutableLiveData

import com.telsanor.barbeque.model.LocationDataResponse
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody
import com.telsanor.barbeque.network.LocationNetwork

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocationViewModel : BaseViewModel() {

    var nearbyBranchRequestBody: NearbyBranchPostRequestBody? = null
    private val viewmodeljob = Job()

    private val coroutineScope = CoroutineScope(viewmodeljob + Dispatchers.Main)

    var locationData: MutableLiveData<LocationDataResponse>? = MutableLiveData()

    fun fetchLocationData() {
        // Each call starts a separate request, and later-finishing responses overwrite earlier
        // ones in locationData.
        coroutineScope.launch {
            locationData?.value = LocationNetwork.getLocationFromApi(nearbyBranchRequestBody)
        }
    }

    fun setNearByBranchRequestBody(nearbyBranchPostRequestBody: NearbyBranchPostRequestBody) {
        nearbyBranchRequestBody = nearbyBranchPostRequestBody
    }

}
