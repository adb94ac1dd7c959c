/*
 * Declares a Retrofit coroutine call that posts an address body to "add-address" and returns the
 * address reply wrapped in a Retrofit Response.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.AddAddressRequestBody;
import com.telsanor.barbeque.model.DeliveryGetAddressResponse;

import kotlin.coroutines.Continuation;

public interface AddAddressAPI {
    @POST("add-address")
    Object addAddress(@Body AddAddressRequestBody addAddressRequestBody, Continuation<? super Response<DeliveryGetAddressResponse>> continuation);
}
