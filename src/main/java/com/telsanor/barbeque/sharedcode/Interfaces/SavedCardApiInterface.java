/*
 * Declares two Retrofit POST calls for saved cards: one creates a customer record and one fetches
 * stored card tokens, each sending its request object as the body.
 */
package com.telsanor.barbeque.sharedcode.Interfaces;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.telsanor.barbeque.model.CreateCustomerRequestBody;
import com.telsanor.barbeque.model.CreateCustomerResponseModel;
import com.telsanor.barbeque.model.GetTokensRequestBody;
import com.telsanor.barbeque.model.SavedCardTokenResponse;

import kotlin.coroutines.Continuation;

public interface SavedCardApiInterface {

    /**
     * The trailing Continuation lets Kotlin callers await this as a suspend function, and error
     * statuses still arrive wrapped in Response.
     */
    @POST("customer/create")
    Object createCustomer(@Body CreateCustomerRequestBody createCustomerRequestBody,
                          Continuation<? super Response<CreateCustomerResponseModel>> continuation);

    @POST("customer/tokens")
    Object getSavedCardToken(@Body GetTokensRequestBody getTokensRequestBody,
                             Continuation<? super Response<SavedCardTokenResponse>> continuation);
}
