/*
 * Retrofit suspend-form GET for safety and hygiene details; it sends no request body.
 */
package com.telsanor.barbeque.sharedcode.Interfaces.delivery;

import retrofit2.Response;

import retrofit2.http.GET;

import com.telsanor.barbeque.model.SafetyCheckModel;

import kotlin.coroutines.Continuation;

public interface SafetyCheckAPI {
    @GET("safety-and-hygiene")
    Object getSafetyDetails(Continuation<? super Response<SafetyCheckModel>> continuation);
}
