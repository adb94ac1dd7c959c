/*
 * Retrofit contract for outlet details and buffet menus. Both methods are suspend functions with a
 * trailing Continuation that return a Response.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.BuffetListResponse;
import com.telsanor.barbeque.model.MenuDataRequest;
import com.telsanor.barbeque.model.OutletInfo;

import kotlin.coroutines.Continuation;

public interface OutletInfoAPI {

    @POST("menu-branch-buffet")
    Object getOutletMenuData(
            @Body MenuDataRequest body,
            Continuation<? super Response<BuffetListResponse>> continuation
    );

    /**
     * The id string is substituted for {outletId} and URL-encoded by default, so branches/12 is
     * requested for id "12".
     */
    @GET("branches/{outletId}")
    Object getOutletData(
            @Path("outletId") String id,
            Continuation<? super Response<OutletInfo>> continuation
    );
}
