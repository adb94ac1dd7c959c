/*
 * Wraps two location requests. Each builds its own Retrofit service per call, runs the request on
 * Dispatchers.IO, and returns the response body, or null when anything throws. The first request
 * uses the plain client and the second uses the authenticated client.
 */
package app.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.telsanor.barbeque.model.LocationDataWithBrands
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody
import com.telsanor.barbeque.model.SavedLocationPostRequest
import com.telsanor.barbeque.model.SavedLocationResponse
import com.telsanor.barbeque.sharedcode.Interfaces.LocationAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiClients

object LocationNetwork{

     suspend fun getLocationWithBrands(nearbyBranchPostRequestBody: NearbyBranchPostRequestBody?): LocationDataWithBrands? {
         val liveData = MutableLiveData<LocationDataWithBrands?>()
         // A null Retrofit instance leaves the service null, so the call yields a null result and
         // a null return rather than throwing.
         val locationAPI: LocationAPI? =
             ApiClients.getRetrofit()?.create(LocationAPI::class.java)
         try {
             val result = withContext(Dispatchers.IO) {
                 locationAPI?.getBranchesAndBrands(nearbyBranchPostRequestBody)
             }
             liveData.setValue(result?.body())
             return result?.body() // Return the locationWithBrands object
         } catch (e: java.lang.Exception) {
             e.printStackTrace()
             Log.e("OkHttp", "getLocationWithBrands: ${Unit}")
         }

         return null
    }

     suspend fun setLastLocation(savedLocationPostRequest: SavedLocationPostRequest?): SavedLocationResponse? {
        val liveData = MutableLiveData<SavedLocationResponse?>()
            val locationAPI: LocationAPI? =
                ApiClients.getAuthRetrofit()?.create(LocationAPI::class.java)
            // A null request, or a null or empty branch_id, returns null before any network call;
            // for example, branch_id "" stops here.
            if(savedLocationPostRequest?.branch_id.isNullOrEmpty() || savedLocationPostRequest?.branch_id == null){
                return null
            }
            try {
            val result =withContext(Dispatchers.IO){
                locationAPI?.getLastSavedBranch(savedLocationPostRequest)
            }
                liveData.setValue(result?.body())
                return result?.body()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
         return null


         }
}
