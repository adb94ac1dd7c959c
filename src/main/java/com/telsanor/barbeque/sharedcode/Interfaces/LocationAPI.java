/*
 * Retrofit contract for location lookups. getAddress returns a Call that runs only on execute or
 * enqueue, while the branch methods are suspend functions returning a Response. All paths are
 * relative, so geocode/json and the branch paths resolve against one base URL unless separate
 * Retrofit instances create this interface.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.telsanor.barbeque.model.GoogleAddressResponseModel;
import com.telsanor.barbeque.model.LocationDataResponse;
import com.telsanor.barbeque.model.LocationDataWithBrands;
import com.telsanor.barbeque.model.NearbyBranchPostRequestBody;
import com.telsanor.barbeque.model.SavedLocationPostRequest;
import com.telsanor.barbeque.model.SavedLocationResponse;

import kotlin.coroutines.Continuation;

public interface LocationAPI {
    //Get the address object
    @GET("geocode/json")
    Call<GoogleAddressResponseModel> getAddress(@Query("latlng") String latlng, @Query("key") String key);

    /**
     * This and getBranchesAndBrands post the same request type to different paths. They differ
     * only in the response model parsed: LocationDataResponse versus LocationDataWithBrands.
     */
    @POST("get-all-nearby-branches")
    Object getBranchData(@Body NearbyBranchPostRequestBody locationDataRequest, Continuation<? super Response<LocationDataResponse>> continuation);

    @POST("get-all-nearby-branches-v1")
    Object getBranchesAndBrands(@Body NearbyBranchPostRequestBody locationDataRequest, Continuation<? super Response<LocationDataWithBrands>> continuation);

    /**
     * Posts a separate request type from the two nearby-branch calls.
     */
    @POST("last-visited-branch")
    Object getLastSavedBranch(@Body SavedLocationPostRequest locationPostRequest, Continuation<? super Response<SavedLocationResponse>> continuation);
}
