/*
 * Declares one GET whose Call runs only when executed or enqueued, with the token sent as a query
 * parameter.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.telsanor.barbeque.model.InstagramUserInfo;

public interface InstagramUserDetailsAPI {
    @GET("users/self/")
    Call<InstagramUserInfo> getUserDetails(@Query("access_token") String access_token);
}
