/*
 * Retrofit contract for refreshing the OAuth token in two forms sharing one path and body. One is
 * a suspend function returning a Response, the other a Call that a caller outside a coroutine can
 * run with execute().
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.RefreshTokenRequestBody;
import com.telsanor.barbeque.model.RefreshTokenResponse;

import kotlin.coroutines.Continuation;

public interface RefreshAccessTokenInterface {

    @POST("oauth/token")
    Object refreshToken(@Body RefreshTokenRequestBody tokenBody,
                        Continuation<? super Response<RefreshTokenResponse>> continuation);


    /**
     * Being a Call, this sends nothing until executed or enqueued. execute() blocks the calling
     * thread until the reply arrives.
     */
    @POST("oauth/token")
    Call<RefreshTokenResponse> refreshTokenAuthenticator(@Body RefreshTokenRequestBody tokenBody);

}
