/*
 * Fetches nearby-branch data and posts a saved location through Retrofit's LocationAPI, returning
 * the response body or null. Each function runs its call on Dispatchers.IO, and an exception or a
 * null Retrofit instance yields null.
 */
package com.telsanor.barbeque.network

import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.LocationDataResponse
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody
import com.telsanor.barbeque.model.SavedLocationPostRequest
import com.telsanor.barbeque.model.SavedLocationResponse
import com.telsanor.barbeque.sharedcode.Interfaces.LocationAPI
import com.telsanor.barbeque.util.helpers.di.InjectorUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object LocationNetwork {

     suspend fun getLocationFromApi(requestBody: NearbyBranchPostRequestBody): LocationDataResponse? {
        val retrofit = InjectorUtils.getRetrofitInstance()
        val api = retrofit?.create(LocationAPI::class.java)
         val data = MutableLiveData<LocationDataResponse?>()

        var networkResponse: Response<LocationDataResponse>? = null
        try {

            // The call runs on the IO dispatcher and resumes on the caller's; network exceptions
            // thrown inside land in the catch below.
            networkResponse = withContext(Dispatchers.IO) {
                api?.getBranchData(requestBody)
            }

        } catch (exp: Exception) {
            exp.printStackTrace()
            return null
        }
        try {
            // MutableLiveData.setValue must run on the main thread; elsewhere it throws, and the
            // catch returns null.
            data.value = networkResponse?.body()
            // body() is null for non-2xx responses, so HTTP errors also return null.
            return networkResponse?.body()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        return null

    }

    suspend fun setLastLocation(requestBody: SavedLocationPostRequest): SavedLocationResponse? {
        // This call uses the authorization Retrofit instance.
        val retrofit = InjectorUtils.getRetrofitAutorizationInstance()
        val api = retrofit?.create(LocationAPI::class.java)
        val data = MutableLiveData<SavedLocationResponse?>()
        var networkResponse: Response<SavedLocationResponse>? = null
        try {
            networkResponse = withContext(Dispatchers.IO) {
                api?.getLastSavedBranch(requestBody)
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
            return null
        }

        try {
            data.value = networkResponse?.body()
            return networkResponse?.body()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        return null

    }

}
