/*
 * Declares one Retrofit GET to user-welcome, sent with an Accept header asking for JSON, which
 * Kotlin callers await as a suspend function.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import com.telsanor.barbeque.model.UserWelcomeResponse;

import kotlin.coroutines.Continuation;

public interface UserWelcomeAPI {
    @Headers({"Accept: application/json"})
    @GET("user-welcome")
    Object userWelcome(
            Continuation<? super Response<UserWelcomeResponse>> continuation);
}
