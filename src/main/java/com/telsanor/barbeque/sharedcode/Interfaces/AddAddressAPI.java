package com.telsanor.barbeque.sharedcode.Interfaces;

import ak.Response;

import ck.Body;
import ck.POST;

import com.telsanor.barbeque.model.AddAddressRequestBody;
import com.telsanor.barbeque.model.DeliveryGetAddressResponse;

import fi.Continuation;

/**
 * Posts a new delivery address; the reply carries the address list as DeliveryGetAddressResponse.
 */
public interface AddAddressAPI {
    @POST("add-address")
    Object addAddress(@Body AddAddressRequestBody addAddressRequestBody, Continuation<? super Response<DeliveryGetAddressResponse>> continuation);
}
